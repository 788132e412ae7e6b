/*
 * Pairs a task with its data items for ResultHandler's messages.
 */
package me.garsavio.request;

final class TaskResult<Data> {
    final BackgroundTask task;
    final Data[] data;

    TaskResult(BackgroundTask task, Data... data) {
        this.task = task;
        this.data = data;
    }
}
