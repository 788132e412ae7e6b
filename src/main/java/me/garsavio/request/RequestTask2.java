/*
 * Makes publishProgress callable from HttpRequest, which passes read percentages to it.
 */
package me.garsavio.request;

public abstract class RequestTask2 extends BackgroundTask<Object, Integer, RequestResult> {

    public void setProgress(Integer... progress) {
        publishProgress(progress);
    }

}
