// Stand-in for the Hyphenate chat SDK: checked error of the in-process chat replacement.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
