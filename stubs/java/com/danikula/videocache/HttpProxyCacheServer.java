// Stand-in for the com.danikula.videocache library (not on Maven Central). The app only builds
// the server with its cache directory and never asks it for a proxy URL, so it holds that
// directory and serves nothing.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public static class Builder {
        private File cacheRoot;

        /**
         * The context is ignored, unlike the library, which takes a default cache directory from
         * it.
         */
        public Builder(Context context) {
        }

        public Builder cacheDirectory(File cacheRoot) {
            this.cacheRoot = cacheRoot;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}
