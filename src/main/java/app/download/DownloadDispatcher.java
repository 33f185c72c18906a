/*
 * Declares the two calls for adding a download task and for resuming one by id.
 */
package app.download;

public interface DownloadDispatcher {

    /**
     * 把任务添加到分发器，真正的下载会在添加完成后会立即执行
     */
    DownloadTask enqueue(DownloadTask task, DownloadListener listener);

    /**
     * 恢复一个下载任务
     */
    DownloadTask resumeTask(String downloadId);
}
