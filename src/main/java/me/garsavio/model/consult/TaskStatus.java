/*
 * Numeric task states; Post.removable treats status 119 (FAILED) as removable.
 */
package me.garsavio.model.consult;

public final class TaskStatus {
    public static final int FAILED = 119;
    public static final int RUNNING = 49;
    public static final int SUCCESS = 65;

    public TaskStatus() {
        super();
    }
}
