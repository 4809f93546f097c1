/*
 * Callback that receives a watched directory and the name of a file event inside it.
 */
package app.di;

public interface FileEventListener {
    void onFileEvent(String path, String filename);
}
