// Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache, not served by Maven), with the
// member names the app's code reads. It runs no local proxy: the ping answers false, so callers play the remote
// url, or a file that is already in the cache directory.
package com.danikula.videocache;

import android.content.Context;

import cafebabe.CacheFileNameGenerator;
import cafebabe.DiskUsageStrategy;
import cafebabe.HttpProxyPipeline;
import cafebabe.ProxyLogger;
import cafebabe.SourceInfoStorage;
import cafebabe.VideoCacheConfig;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpProxyCacheServer {
    /** Logger of the proxy. */
    public static final ProxyLogger ԑǃ = new ProxyLogger();

    /** Lock over the clients map. */
    public final Object Ԏ = new Object();

    /** Clients by url. */
    public final Map<String, HttpProxyPipeline> ԋ = new ConcurrentHashMap<>();

    /** Configuration: cache directory, file names, disk use, source info storage. */
    public final Config ԧІ;

    /** Accept thread (never started here). */
    public final Thread Ր;

    /** Server socket (left unbound here). */
    public final ServerSocket ԧΙ;

    /** Pinger of the local proxy. */
    public final Pinger ձ = new Pinger();

    public final int port;

    HttpProxyCacheServer(Config config) throws IOException {
        this.ԧІ = config;
        this.ԧΙ = new ServerSocket();
        this.port = 0;
        this.Ր = new Thread("VideoCacheProxy");
    }

    /**
     * Where and how cached files are kept.
     */
    public static final class Config {
        public final File cacheRoot;

        public final CacheFileNameGenerator fileNameGenerator;

        public final DiskUsageStrategy diskUsage;

        public final SourceInfoStorage sourceInfoStorage;

        Config(File cacheRoot, CacheFileNameGenerator fileNameGenerator, DiskUsageStrategy diskUsage,
                SourceInfoStorage sourceInfoStorage) {
            this.cacheRoot = cacheRoot;
            this.fileNameGenerator = fileNameGenerator;
            this.diskUsage = diskUsage;
            this.sourceInfoStorage = sourceInfoStorage;
        }
    }

    /**
     * Checks whether the local proxy answers; with no proxy running it never does.
     */
    public static final class Pinger {
        public boolean ping() {
            return false;
        }
    }

    /**
     * Builds a proxy for the app's cache directory "video-cache".
     */
    public static final class Builder {
        /** Source info storage. */
        public SourceInfoStorage Ӏʋ;

        /** File name generator or disk usage: the app's code sets both kinds on this one field. */
        public Object ӌı;

        private final File cacheRoot;

        public Builder(Context context) {
            this.cacheRoot = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        }

        public HttpProxyCacheServer build() {
            CacheFileNameGenerator fileNameGenerator = ӌı instanceof CacheFileNameGenerator
                    ? (CacheFileNameGenerator) ӌı : new CacheFileNameGenerator();
            DiskUsageStrategy diskUsage = ӌı instanceof DiskUsageStrategy ? (DiskUsageStrategy) ӌı : new DiskUsageStrategy();
            SourceInfoStorage storage = Ӏʋ != null ? Ӏʋ : VideoCacheConfig.INSTANCE;
            try {
                return new HttpProxyCacheServer(new Config(cacheRoot, fileNameGenerator, diskUsage, storage));
            } catch (IOException e) {
                throw new IllegalStateException("Error creating video cache proxy", e);
            }
        }
    }
}
