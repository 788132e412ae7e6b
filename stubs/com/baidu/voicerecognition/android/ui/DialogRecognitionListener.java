// Stand-in for the Baidu voice recognition SDK (not served by any registry): receiver of the
// recognised text.
package com.baidu.voicerecognition.android.ui;

import android.os.Bundle;

public interface DialogRecognitionListener {
    void onResults(Bundle results);
}
