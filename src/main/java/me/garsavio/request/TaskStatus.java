/*
 * The task life-cycle states PENDING, RUNNING and FINISHED are 1, 2 and 3, kept in that order in
 * VALUES.
 */
package me.garsavio.request;

// Task states as int constants.
public final class TaskStatus {

    public static final int FINISHED;
    public static final int PENDING;
    public static final int RUNNING;
    private static final int[] VALUES;

    static {
        PENDING = 1;
        RUNNING = 2;
        FINISHED = 3;
        VALUES = new int[]{PENDING, RUNNING, FINISHED};
    }

    private TaskStatus(String s, int i) {
    }

    public static int[] values() {
        // A copy is returned, so callers cannot change the shared array.
        return VALUES.clone();
    }
}
