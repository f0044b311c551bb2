// Stand-in replacement for the maker's in-house library (see README): JSON POSTs through java.net.http.
package com.softcoatl.commons.rest;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Collections;
import java.util.Map;

public class JsonRestClient {

    private final HttpClient http = HttpClient.newHttpClient();
    private final String baseUrl;
    private String result;
    private String error;

    public JsonRestClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean call(String path, String json) {
        return call(path, json, Collections.emptyMap());
    }

    /**
     * True on a 2xx answer; the body is kept in getResult() whatever the status.
     */
    public boolean call(String path, String json, Map<String, String> headers) {
        result = "";
        error = null;
        try {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl + path))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(json));
            headers.forEach(request::header);
            HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
            result = response.body();
            if (response.statusCode() / 100 != 2) {
                error = "HTTP " + response.statusCode() + " en " + path;
            }
        } catch (Exception ex) {
            error = ex.toString();
        }
        return error == null;
    }

    public String getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
