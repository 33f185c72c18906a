/*
 * Holds one download's record: its id, total and completed sizes, url, save directory, file name
 * and status. There is one public field for each column of the table DownloadOpenHelper creates,
 * and the fields can also be reached through getters and setters. toString prints all seven fields
 * for logging.
 */
package app.download;

//数据库表结构实体
public class DownloadEntity {

    public String downloadId;//下载ID
    public long completedSize;//已完成的大小
    public long totalSize;//文件总大小
    public String url;//后台访问的地址
    public String saveDirPath;//保存路径
    public String fileName;//保存的文件名
    /**
     * -1 is kept only when the no-argument constructor is used, because the full constructor
     * overwrites it.
     */
    public int status = -1;//下载状态

    /**
     * totalSize comes before completedSize here, the reverse of the field order, so positional
     * arguments must follow this signature.
     */
    public DownloadEntity(String downloadId, long totalSize, long completedSize, String url, String saveDirPath, String fileName, int status) {
        this.downloadId = downloadId;
        this.totalSize = totalSize;
        this.completedSize = completedSize;
        this.url = url;
        this.saveDirPath = saveDirPath;
        this.fileName = fileName;
        this.status = status;
    }


    public DownloadEntity() {
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getSaveDirPath() {
        return this.saveDirPath;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return this.fileName;
    }


    /**
     * The label reads DownloadDBEntity rather than the class name, so log searches need that text.
     */
    @Override
    public String toString() {
        return "DownloadDBEntity{" +
                "downloadId=" + downloadId +
                ", completedSize='" + completedSize + '\'' +
                ", totalSize=" + totalSize +
                ", url='" + url + '\'' +
                ", saveDirPath='" + saveDirPath + '\'' +
                ", fileName='" + fileName + '\'' +
                ", downloadStatus=" + status +
                '}';
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCompletedSize() {
        return this.completedSize;
    }

    public String getDownloadId() {
        return this.downloadId;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    /**
     * Takes a boxed Long, so passing null throws a NullPointerException on unboxing; setTotalSize
     * and setStatus behave the same way.
     */
    public void setCompletedSize(Long completedSize) {
        this.completedSize = completedSize;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUrl() {
        return this.url;
    }

}
