package com.misaren.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Help (FAQ), contact us and feedback.
 */
class SupportEndpoints {

    /**
     * The "faq" section of stub-data.json: categories by role, questions by category, and their
     * texts by language id.
     */
    static class Faq {
        List<Category> categories;
        List<Question> faqs;
    }

    static class Category {
        String id;
        String role;
        Map<String, String> title;
    }

    static class Question {
        String categoryId;
        Map<String, String> question;
        Map<String, String> answer;
    }

    static void register(StubServer server) {
        StubState state = server.state;
        Faq faq = state.seed("faq", Faq.class);
        // Open: Help is reachable from the sign-up screens, before sign-in.
        server.open("faq/get-faq-categories", request -> {
            String language = request.field("language_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Category category : faq.categories) {
                if (!category.role.equalsIgnoreCase(request.field("role")) || !category.title.containsKey(language))
                    continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("faq_category_id", category.id);
                row.put("value", category.title.get(language));
                rows.add(row);
            }
            return StubServer.Reply.ok(rows);
        });
        server.open("faq/get-faqs", request -> {
            String language = request.field("language_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Question question : faq.faqs) {
                if (!question.categoryId.equals(request.field("faq_category_id")) || !question.question.containsKey(language))
                    continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("question", question.question.get(language));
                row.put("answer", question.answer.get(language));
                rows.add(row);
            }
            return StubServer.Reply.ok(rows);
        });
        server.secured("contact-us/post", request -> {
            StubState.Driver driver = sender(state, request);
            if (driver == null)
                return StubServer.Reply.error(404, "No such user");
            driver.contactMessages.add(request.field("message"));
            return StubServer.Reply.ok(new LinkedHashMap<>());
        });
        server.secured("feedback/post", request -> {
            StubState.Driver driver = sender(state, request);
            if (driver == null)
                return StubServer.Reply.error(404, "No such user");
            Map<String, String> feedback = new LinkedHashMap<>();
            feedback.put("rating", request.field("rating"));
            feedback.put("message", request.field("message"));
            driver.feedback.add(feedback);
            return StubServer.Reply.ok(new LinkedHashMap<>());
        });
    }

    /**
     * The driver who sent the request; only drivers are users here.
     */
    private static StubState.Driver sender(StubState state, StubServer.Request request) {
        if (!request.field("user_type").equalsIgnoreCase("driver"))
            return null;
        return state.drivers.get(request.field("user_id"));
    }
}
