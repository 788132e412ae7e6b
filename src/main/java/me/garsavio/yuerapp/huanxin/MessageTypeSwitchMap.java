/*
 * TXT maps to case 1 and IMAGE to case 2; every other type keeps 0, since the array starts zeroed.
 */
package me.garsavio.yuerapp.huanxin;

import com.hyphenate.chat.EMMessage;

// Ordinal-to-case table for switches over EMMessage.Type
final class MessageTypeSwitchMap
{
    static final int[] $SwitchMap$com$hyphenate$chat$EMMessage$Type = new int[EMMessage.Type.values().length];

    static {
        // A separate try for each constant means a constant missing from the linked library is
        // skipped and class initialization still completes.
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$hyphenate$chat$EMMessage$Type[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
