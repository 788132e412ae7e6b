/*
 * Fields common to each push, filled by PushReceiver2.parseCommonPart.
 */
package me.garsavio.yuerapp.push2;

public final class PushPayload {

    public String digest;
    public String taskId;
    public String title;

}
