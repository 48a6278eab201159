package com.misaren.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * language/get-language and language/get-label, from the languages of stub-data.json.
 */
class LanguageEndpoints {

    static void register(StubServer server) {
        StubState state = server.state;
        server.open("language/get-language", request -> {
            List<Map<String, Object>> languages = new ArrayList<>();
            for (StubState.Language language : state.data.languages) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", language.id);
                row.put("title", language.title);
                languages.add(row);
            }
            return StubServer.Reply.ok(languages);
        });
        server.open("language/get-label", request -> {
            StubState.Language language = state.language(request.field("language_id"));
            if (language == null)
                return StubServer.Reply.error(404, "No such language");
            List<Map<String, Object>> labels = new ArrayList<>();
            for (Map.Entry<String, String> label : language.labels.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("code", label.getKey());
                row.put("value", label.getValue());
                labels.add(row);
            }
            return StubServer.Reply.ok(labels);
        });
    }
}
