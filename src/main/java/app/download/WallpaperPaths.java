/*
 * Builds local paths for downloaded videos and images from a url, and starts image downloads
 * through the shared DownloadManager. Each file is named after the MD5Utils.md5 result of the url
 * with a fixed suffix appended, so one url always maps to one name, and that name is also the
 * task's download id. Above Android 10 the files go under app-specific directories; at Android 10
 * and below they go under a callshow folder at the root of shared external storage.
 */
package app.download;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.app.base.ConfigHolder;

import java.io.File;

import app.util.core.MD5Utils;

public class WallpaperPaths {
    public final static String VIDEO_DIR = File.separator + "callshow" + File.separator + "video" + File.separator;
    public final static String PHOTO_DIR;

    static {
        PHOTO_DIR = File.separator + "callshow" + File.separator + "photo" + File.separator;
    }

    public static String getVideoPath(String url) {
        //以url生成的key作为名字
        String mVideoPath = MD5Utils.md5(new StringBuilder(url).append("com.example.app").toString()) + ".mp4";
        //小于等于android 10 和大于android 10的文件路径不同
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // Videos use the app's external files directory, while getImagePath uses the internal
            // files directory.
            mVideoPath = ConfigHolder.instance.getExternalFilesDir(null).getAbsolutePath() + VIDEO_DIR + mVideoPath;
        } else {
            mVideoPath = Environment.getExternalStorageDirectory().getPath() + VIDEO_DIR + mVideoPath;
        }
        return mVideoPath;

    }

    public static String getImagePath(String url) {
        //以url生成的key作为名字
        String mImgName = MD5Utils.md5(new StringBuilder(url).append("com.example.app").toString()) + ".jpg";
        //小于等于android 10 和大于android 10的文件路径不同
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            mImgName = ConfigHolder.instance.getFilesDir().getAbsolutePath() + PHOTO_DIR + mImgName;
        } else {
            mImgName = Environment.getExternalStorageDirectory().getPath() + PHOTO_DIR + mImgName;
        }
        return mImgName;

    }

    /**
     * 判断图片文件是否已经存在
     */
    public static boolean imageExists(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        } else {
            // This path is the same as saveDirPath plus fileName from createTask, so it is the
            // file a task for this url is given.
            File f = new File(getImagePath(url));
            return f.exists();
        }
    }

    /**
     * 执行图片下载的代码
     */
    public static DownloadTask loadImage(final String url, DownloadListener downloadListener) {
        DownloadTask task = null;
        try {
            if (!TextUtils.isEmpty(url)) {
                // When the file exists, onAlreadyDownload is called and null is returned; a null
                // listener throws at that call, the catch swallows it, and the result is also
                // null.
                if (!imageExists(url)) {
                    DownloadTask newTask = createTask(url);
                    if (newTask != null) {
                        DownloadDispatcher dispatcher = DownloadManager.getInstance(ConfigHolder.instance);
                        // In DownloadManager, a non-null result means a task with this id is
                        // already in memory with status 6, 0, 1 or 2, and nothing new was submitted.
                        DownloadTask dbTask = dispatcher.enqueue(newTask, downloadListener);
                        if (dbTask != null) {
                            //任务已经存在且状态不是2时，再次启动这个任务
                            if (dbTask.getStatus() != 2) {
                                // Status 6, 0 or 1 reaches here, and resumeTask resubmits only
                                // tasks with status 6.
                                dispatcher.resumeTask(dbTask.getDownloadId());
                            }
                        } else {
                            // Only a freshly submitted task is returned; an empty url, an existing
                            // file, an already-known task or any exception all yield null.
                            task = newTask;
                        }
                    }
                } else {
                    downloadListener.onAlreadyDownload();
                }
            }
        } catch (Exception e) {

        }

        return task;
    }

    public static DownloadTask createTask(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String keyName = MD5Utils.md5(new StringBuilder(url).append("com.example.app").toString());
        String saveDirPath;
        //小于等于android 10 和大于android 10的文件路径不同
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            saveDirPath = ConfigHolder.instance.getFilesDir().getAbsolutePath() + PHOTO_DIR;
        } else {
            saveDirPath = Environment.getExternalStorageDirectory().getPath() + PHOTO_DIR;
        }
        DownloadTask task = new DownloadTask();
        // The id and the file name share one key, so two calls with the same url produce tasks
        // with equal ids, and enqueue treats the second as a duplicate.
        task.setFileName(keyName + ".jpg");
        task.setSaveDirPath(saveDirPath);
        task.setDownloadId(keyName);
        task.setUrl(url);

        return task;
    }

}
