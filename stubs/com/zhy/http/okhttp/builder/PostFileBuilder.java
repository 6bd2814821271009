/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by the registry: POST of one file as
   the whole request body. */
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private File file;

    public PostFileBuilder file(File file) {
        this.file = file;
        return this;
    }

    @Override
    protected Request createRequest() throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException("file to upload not found: " + file);
        }
        return requestBuilder().post(RequestBody.create(OCTET_STREAM, file)).build();
    }
}
