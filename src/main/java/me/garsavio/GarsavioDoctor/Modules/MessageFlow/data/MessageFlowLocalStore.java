package me.garsavio.GarsavioDoctor.Modules.MessageFlow.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import me.garsavio.GarsavioDoctor.model.MessageFlowItem;
import me.garsavio.model.utils.FileUtils;

/**
 * The message flow as last shown, kept on the device (file "MessageFlowLocalStore") so the list
 * shows before the server answers.
 */
public class MessageFlowLocalStore {
    private static final String FILE_NAME = "MessageFlowLocalStore";

    /** The stored entries; null when none could be read. */
    @SuppressWarnings("unchecked")
    public ArrayList<MessageFlowItem> getLocalData() {
        File file = FileUtils.getDataFile(FILE_NAME);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (ArrayList<MessageFlowItem>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    public void setLocalData(ArrayList<MessageFlowItem> items) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(FileUtils.getDataFile(FILE_NAME)))) {
            out.writeObject(items);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
