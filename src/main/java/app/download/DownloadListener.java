package app.download;

/**
 * Hears of a download's phases: DownloadTask reports each phase of run, and WallpaperPaths reports
 * a file that is already there.
 */
public interface DownloadListener {
    /** The file is already stored; nothing is downloaded. */
    void onAlreadyDownload();

    /** Connecting. */
    void onStart(DownloadTask task);

    /** Prepared: the stored record is written and the request is about to go out. */
    void onPrepare(DownloadTask task);

    void onDownloading(DownloadTask task);

    /** Finished: the whole file is stored. */
    void onCompleted(DownloadTask task);

    /** Stopped and removed: the record and the partial file are gone. */
    void onPause(DownloadTask task);

    void onCancel(DownloadTask task);

    /** type -1: the save path or file is missing; -2: any other I/O or HTTP failure. */
    void onError(DownloadTask task, int type);
}
