// Stand-in for androidx.webkit's WebViewAssetLoader, which is not served here: hands a request whose scheme,
// domain and path prefix match to that prefix's handler, and answers null otherwise.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WebViewAssetLoader {
    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    private final Builder builder;

    private WebViewAssetLoader(Builder builder) {
        this.builder = builder;
    }

    public WebResourceResponse shouldInterceptRequest(Uri url) {
        String scheme = url.getScheme(), path = url.getPath();
        if (!("https".equals(scheme) || builder.httpAllowed && "http".equals(scheme))
                || !builder.domain.equals(url.getAuthority()) || path == null) {
            return null;
        }
        for (Map.Entry<String, PathHandler> handler : builder.handlers.entrySet()) {
            if (path.startsWith(handler.getKey())) {
                WebResourceResponse response = handler.getValue().handle(path.substring(handler.getKey().length()));
                if (response != null) return response;
            }
        }
        return null;
    }

    public static final class Builder {
        /**
         * Left unset, the domain stays null here, unlike the library, which defaults it to
         * appassets.androidplatform.net.
         */
        private String domain;
        private boolean httpAllowed;
        private final Map<String, PathHandler> handlers = new LinkedHashMap<>();

        public Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder setHttpAllowed(boolean httpAllowed) {
            this.httpAllowed = httpAllowed;
            return this;
        }

        /**
         * Unlike the library, the prefix is not checked to start and end with "/", and a second
         * handler for the same prefix replaces the first instead of being tried after it.
         */
        public Builder addPathHandler(String path, PathHandler handler) {
            handlers.put(path, handler);
            return this;
        }

        public WebViewAssetLoader build() {
            return new WebViewAssetLoader(this);
        }
    }
}
