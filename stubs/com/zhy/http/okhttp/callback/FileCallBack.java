/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by the registry: writes the response
   body to destFileDir/destFileName, reporting progress, and hands on the file. */
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        InputStream in = response.body().byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            long sum = 0;
            int lastPercent = -1;
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    int percent = (int) (sum * 100 / total);
                    // Progress goes out only when the whole percent changes, so a large body gives
                    // at most 101 posts, whereas the library posts progress after every buffer it
                    // reads.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        postProgress(sum * 1f / total, total);
                    }
                }
            }
            out.flush();
            if (total <= 0) {
                postProgress(1f, sum);
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }

    private void postProgress(final float progress, final long total) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                inProgress(progress, total);
            }
        });
    }
}
