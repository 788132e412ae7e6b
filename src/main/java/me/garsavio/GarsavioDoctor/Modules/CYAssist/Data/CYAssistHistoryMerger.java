package me.garsavio.GarsavioDoctor.Modules.CYAssist.Data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.utils.FileUtils;

/**
 * Keeps the assistant's messages on the device: mergeHistory adds the messages not yet kept (by id)
 * after the kept ones, stores the result and returns it, oldest first.
 */
public class CYAssistHistoryMerger {
    private static final String HISTORY_NAME = "cy_assist_history";
    private static final int MAX_ITEMS = 100;

    @SuppressWarnings("unchecked")
    private List<CYAssistItem> loadHistory() {
        try {
            File file = FileUtils.getDataFile(HISTORY_NAME);
            if (file.exists()) {
                ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
                try {
                    return (List<CYAssistItem>) ois.readObject();
                } finally {
                    ois.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<CYAssistItem>();
    }

    private void saveHistory(ArrayList<CYAssistItem> history) {
        try {
            ObjectOutputStream oos = new ObjectOutputStream(
                    new FileOutputStream(FileUtils.getDataFile(HISTORY_NAME)));
            try {
                oos.writeObject(history);
            } finally {
                oos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<CYAssistItem> mergeHistory(List<CYAssistItem> items) {
        ArrayList<CYAssistItem> merged = new ArrayList<CYAssistItem>(loadHistory());
        for (CYAssistItem item : items) {
            boolean kept = false;
            for (CYAssistItem old : merged) {
                if (old.id != null && old.id.equals(item.id)) {
                    kept = true;
                    break;
                }
            }
            if (!kept) {
                merged.add(item);
            }
        }
        while (merged.size() > MAX_ITEMS) {
            merged.remove(0);
        }
        saveHistory(merged);
        return merged;
    }
}
