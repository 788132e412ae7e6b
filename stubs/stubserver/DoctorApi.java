// Stand-in for the app's server (no server of the product can be had): the ask-a-doctor paths of the
// stand-in server, patient profiles, questions and their threads, doctors, the feedback thread.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * /api/patient_profile/, /api/v4/free_problem/create/, /api/problem/{id}/detail/,
 * /api/v4/problem/{id}/content/patient_create/, /api/v7/my_service/current/list/, /api/v6/doctor/{id}/homepage/,
 * /api/v5/doctor/{id}/follow, /api/v7/service_expectation/{id}, /api/v4/feedback/detail/, /api/v4/feedback/content/user_create/,
 * /yuer/api/v1/wiki/ (the encyclopaedia's categories), /api/v5/similar_problem/ (answered questions found by words) and
 * /files/upload/ (a question's photo or voice note), /personal_doctor/phone_call/user/create/ (a call with the
 * answering doctor, who takes calls after {@link #doctorTakesCalls}), /api/daily_request/ (the clinics) with
 * /files/upload_config/ (the upload host) that the app asks for with it, and
 * /api/problem/{id}/user_change_clinic.
 * A question is a record of "problems" holding its thread: batches of posts by the patient ("p") or
 * the doctor ("d"), each batch's posts a JSON array as the app sends it. What a doctor or the app
 * team writes comes in through {@link #doctorReplies} and {@link #teamReplies}.
 */
public final class DoctorApi {
    private DoctorApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/api/patient_profile/", req -> patients(store, req));
        server.route("/api/v4/free_problem/create/", req -> createProblem(store, req));
        server.route("/api/problem/*/detail/", req -> problemDetail(store, req));
        server.route("/api/v4/problem/*/content/patient_create/", req -> addContent(store, req));
        server.route("/api/v7/my_service/current/list/", req -> myServices(store, req));
        server.route("/api/v6/doctor/*/homepage/", req -> doctorHome(store, req));
        server.route("/api/v5/doctor/*/follow/", req -> follow(store, req));
        server.route("/api/v7/service_expectation/*/", req -> expect(store, req));
        server.route("/api/v4/feedback/detail/", req -> feedbackDetail(store, req));
        server.route("/yuer/api/v1/wiki/", req -> req.ok(Store.array(store.list("wiki"))));
        server.route("/api/v5/similar_problem/", req -> similarProblems(store, req));
        server.route("/api/v4/feedback/content/user_create/", req -> addFeedback(store, req));
        server.route("/files/upload/", req -> uploadMedia(store, req));
        server.route("/personal_doctor/phone_call/user/create/", req -> phoneCall(store, req));
        server.route("/api/daily_request/", req -> dailyRequest(store, req));
        server.route("/files/upload_config/", DoctorApi::uploadConfig);
        server.route("/api/problem/*/user_change_clinic/", req -> changeClinic(store, req));
    }

    /** DailyRequestData: the clinics a question may go to. */
    private static void dailyRequest(Store store, Req req) throws IOException {
        JsonArray clinics = new JsonArray();
        for (JsonObject clinic : store.list("clinics")) {
            JsonObject item = new JsonObject();
            item.add("clinic_no", clinic.get("id"));
            item.add("clinic_name", clinic.get("name"));
            clinics.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("clinic_list", clinics);
        req.ok(body);
    }

    /** QiniuUploadConfig, asked for with the daily request: uploads go to the picture store on this server's host ({@link UploadHost}). */
    private static void uploadConfig(Req req) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("up_host", req.exchange.getLocalAddress().getAddress().getHostAddress());
        req.ok(body);
    }

    /** The patient moves the question: change_start, then change_confirm with to_clinic_no (stored), or change_abort. */
    private static void changeClinic(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        JsonObject problem = user == null ? null : store.find("problems", "id", req.segment(2));
        if (user != null && (problem == null || !problem.get("user_id").equals(user.get("id")))) {
            req.error(404, "问题不存在");
        }
        if (problem == null || !problem.get("user_id").equals(user.get("id"))) {
            return;
        }
        String action = String.valueOf(req.param("action"));
        JsonObject clinic = store.find("clinics", "id", String.valueOf(req.param("to_clinic_no")));
        boolean done = action.equals("change_start") || action.equals("change_abort") || action.equals("change_confirm") && clinic != null;
        if (action.equals("change_confirm") && clinic != null) {
            problem.addProperty("status", "n");
            problem.add("clinic_no", clinic.get("id"));
            problem.add("clinic_name", clinic.get("name"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("isSucceed", done);
        req.ok(body);
    }

    /** The server's triage asks the patient to confirm the question's department (status m) before a doctor takes it. */
    public static void triageAsksForClinic(StubServer server, int problemId) {
        synchronized (server.store) {
            server.store.find("problems", "id", String.valueOf(problemId)).addProperty("status", "m");
        }
    }

    /** The doctor takes phone calls now, at this number (null: no longer). */
    public static void doctorTakesCalls(StubServer server, int doctorId, String phone) {
        synchronized (server.store) {
            JsonObject doctor = server.store.find("doctors", "id", String.valueOf(doctorId));
            if (phone == null) {
                doctor.remove("phone_number");
            } else {
                doctor.addProperty("phone_number", phone);
            }
        }
    }

    /** PhoneConsultStatus: the caller's request to talk to the doctor (user_id: the doctor's user), stored; "call" with the number while the doctor takes calls. */
    private static void phoneCall(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        JsonObject doctor = store.find("doctors", "user_id", String.valueOf(req.param("user_id")));
        if (doctor == null) {
            req.error(404, "医生不存在");
            return;
        }
        JsonObject call = new JsonObject();
        call.add("user_id", user.get("id"));
        call.add("doctor_id", doctor.get("id"));
        call.addProperty("service_type", req.param("service_type"));
        call.addProperty("status", doctor.has("phone_number") ? "call" : "show_msg");
        store.add("phone_calls", call);
        JsonObject body = new JsonObject();
        body.add("status", call.get("status"));
        if (doctor.has("phone_number")) {
            body.add("phone_number", doctor.get("phone_number"));
        } else {
            body.addProperty("error_msg", doctor.get("name").getAsString() + "医生现在不在线，可与医生文字沟通合适的通话时间");
        }
        req.ok(body);
    }

    /** A question's photo or voice note (multipart: type image or audio, file), stored as the picture store keeps files; answers its URL. */
    private static void uploadMedia(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        java.util.Map<String, byte[]> parts = UploadApi.parts(req.raw, req.exchange.getRequestHeaders().getFirst("Content-Type"));
        String type = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8) : "";
        if (!"image".equals(type) && !"audio".equals(type) || !parts.containsKey("file") || parts.get("file").length == 0) {
            req.error(400, "文件不对");
            return;
        }
        JsonObject file = new JsonObject();
        file.add("user_id", user.get("id"));
        file.addProperty("type", type);
        file.addProperty("size", parts.get("file").length);
        file.addProperty("data", java.util.Base64.getEncoder().encodeToString(parts.get("file")));
        store.add("uploads", file);
        JsonObject body = new JsonObject();
        body.addProperty("file", "/media/uploads/" + file.get("id").getAsString());
        req.ok(body);
    }

    /** The doctor (a "doctors" record) answers the question: the reply joins its thread, the question is answered. */
    public static void doctorReplies(StubServer server, int problemId, int doctorId, String text) {
        synchronized (server.store) {
            JsonObject problem = server.store.find("problems", "id", String.valueOf(problemId));
            problem.addProperty("doctor_id", doctorId);
            problem.addProperty("status", "a");
            problem.getAsJsonArray("batches").add(batch("d", textPosts(text)));
        }
    }

    /** The app team answers the feedback thread of the device. */
    public static void teamReplies(StubServer server, String deviceId, String text) {
        synchronized (server.store) {
            feedback(server.store, deviceId).getAsJsonArray("batches").add(batch("d", textPosts(text)));
        }
    }

    /** The posts of the question's thread by the patient, as the app sent them (a JSON array each batch). */
    public static JsonArray patientPosts(StubServer server, int problemId) {
        synchronized (server.store) {
            JsonArray posts = new JsonArray();
            JsonObject problem = server.store.find("problems", "id", String.valueOf(problemId));
            for (JsonElement b : problem.getAsJsonArray("batches")) {
                if ("p".equals(b.getAsJsonObject().get("type").getAsString())) {
                    posts.addAll(b.getAsJsonObject().getAsJsonArray("content"));
                }
            }
            return posts;
        }
    }

    private static JsonObject loggedIn(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
        }
        return user;
    }

    /** GET: List<PatientInfo> of the caller; POST: adds or (with id) changes one; DELETE ?id=: removes it. */
    private static void patients(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        String userId = user.get("id").getAsString();
        String id = req.param("id");
        JsonObject patient = id == null ? null : store.find("patients", "id", id);
        if (patient != null && !userId.equals(patient.get("user_id").getAsString())) {
            patient = null;
        }
        if (req.isGet()) {
            JsonArray list = new JsonArray();
            for (JsonObject p : store.list("patients")) {
                if (userId.equals(p.get("user_id").getAsString()) && (id == null || p == patient)) {
                    list.add(view(p));
                }
            }
            req.ok(list);
        } else if ("DELETE".equals(req.method)) {
            if (patient == null) {
                req.error(404, "没有这个就诊人");
            } else {
                store.list("patients").remove(patient);
                req.ok(new JsonObject());
            }
        } else if (req.param("name") == null || req.param("name").trim().isEmpty()) {
            req.error(400, "请填写姓名");
        } else if (id != null && patient == null) {
            req.error(404, "没有这个就诊人");
        } else {
            if (patient == null) {
                patient = new JsonObject();
                patient.addProperty("user_id", userId);
                store.add("patients", patient);
            }
            for (String key : new String[]{"name", "age", "birthday", "sex", "tag"}) {
                patient.addProperty(key, req.param(key));
            }
            patient.addProperty("type", "yuer_child".equals(req.param("tag")) ? 3 : 1);
            req.ok(view(patient));
        }
    }

    /** PatientInfo: the stored profile with its age worked out from the birthday (months under a year, else years). */
    private static JsonObject view(JsonObject patient) {
        JsonObject view = patient.deepCopy();
        view.remove("user_id");
        view.remove("tag");
        JsonObject age = new JsonObject();
        try {
            java.time.Period period = java.time.Period.between(java.time.LocalDate.parse(patient.get("birthday").getAsString()), java.time.LocalDate.now());
            age.addProperty("type", period.getYears() > 0 ? "y" : "m");
            age.addProperty("value", period.getYears() > 0 ? period.getYears() : period.getMonths());
            view.add("new_age", age);
        } catch (RuntimeException e) {
            // no birthday stored: the age the app sent stands alone
        }
        return view;
    }

    /** Stores the question (its first posts by the patient); answers ProblemQueueInfo. */
    private static void createProblem(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        JsonArray posts = posts(req);
        if (posts == null) {
            req.error(400, "内容格式不对");
            return;
        }
        String title = req.param("title");
        for (JsonElement post : posts) {
            if ((title == null || title.isEmpty()) && "text".equals(post.getAsJsonObject().get("type").getAsString())) {
                title = post.getAsJsonObject().get("text").getAsString();
            }
        }
        JsonObject problem = new JsonObject();
        problem.add("user_id", user.get("id"));
        problem.addProperty("title", title);
        problem.addProperty("status", "n");
        // Without a clinic the question goes to the first one (the server's triage).
        JsonObject clinic = req.param("clinic_no") == null ? store.list("clinics").get(0) : store.find("clinics", "id", req.param("clinic_no"));
        if (clinic == null) {
            req.error(400, "没有这个科室");
            return;
        }
        problem.add("clinic_no", clinic.get("id"));
        problem.add("clinic_name", clinic.get("name"));
        problem.addProperty("pre_id", req.param("pre_id"));
        problem.addProperty("created_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        problem.add("batches", new JsonArray());
        problem.getAsJsonArray("batches").add(batch("p", posts));
        store.add("problems", problem);
        JsonObject body = new JsonObject();
        body.addProperty("problem_id", problem.get("id").getAsString());
        body.addProperty("is_current", 1);
        body.addProperty("is_exceed_limit", 0);
        req.ok(body);
    }

    /** The content parameter: the JSON array of posts the app built, or null. */
    private static JsonArray posts(Req req) {
        try {
            JsonElement posts = JsonParser.parseString(req.param("content"));
            return posts.isJsonArray() && posts.getAsJsonArray().size() > 0 ? posts.getAsJsonArray() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonArray textPosts(String text) {
        JsonObject post = new JsonObject();
        post.addProperty("type", "text");
        post.addProperty("text", text);
        JsonArray posts = new JsonArray();
        posts.add(post);
        return posts;
    }

    private static JsonObject batch(String type, JsonArray posts) {
        JsonObject batch = new JsonObject();
        batch.addProperty("type", type);
        batch.addProperty("created_time_ms", System.currentTimeMillis());
        batch.add("content", posts);
        return batch;
    }

    /** The caller's question of the id in the path, or null after the error reply. */
    private static JsonObject myProblem(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return null;
        }
        JsonObject problem = store.find("problems", "id", req.path.split("/")[4]);
        if (problem == null || !problem.get("user_id").equals(user.get("id"))) {
            req.error(404, "问题不存在");
            return null;
        }
        return problem;
    }

    /** ProblemDetail: the question, its thread (content[], each batch's posts as a string) and its doctor; anyone may read it. */
    private static void problemDetail(Store store, Req req) throws IOException {
        JsonObject problem = store.find("problems", "id", req.path.split("/")[3]);
        JsonObject viewer = store.user(req.sessionToken);
        if (problem == null) {
            req.error(404, "问题不存在");
        } else {
            JsonObject body = thread(store, problem);
            body.addProperty("is_mine", viewer != null && problem.get("user_id").equals(viewer.get("id")));
            req.ok(body);
        }
    }

    private static JsonObject thread(Store store, JsonObject problem) {
        JsonObject body = new JsonObject();
        JsonObject head = new JsonObject();
        for (String key : new String[]{"id", "status", "clinic_no", "clinic_name", "created_time"}) {
            if (problem.has(key)) {
                head.add(key, problem.get(key));
            }
        }
        String title = problem.has("title") ? problem.get("title").getAsString() : "";
        // The app decodes the title twice.
        head.addProperty("title", URLEncoder.encode(URLEncoder.encode(title, StandardCharsets.UTF_8), StandardCharsets.UTF_8));
        head.addProperty("has_answer", problem.has("doctor_id"));
        body.add("problem", head);
        JsonArray content = new JsonArray();
        int n = 0;
        for (JsonElement b : problem.getAsJsonArray("batches")) {
            JsonObject batch = b.getAsJsonObject().deepCopy();
            batch.addProperty("id", ++n);
            batch.addProperty("content", batch.get("content").toString());
            content.add(batch);
        }
        body.add("content", content);
        JsonObject doctor = problem.has("doctor_id") ? store.find("doctors", "id", problem.get("doctor_id").getAsString()) : null;
        if (doctor != null) {
            body.add("doctor", doctor);
            body.add("doc_id", doctor.get("id"));
            body.add("doc_name", doctor.get("name"));
            body.add("doc_title", doctor.get("title"));
            body.add("image", doctor.get("image"));
        }
        return body;
    }

    /** Adds the patient's posts to the thread; answers AskLimitInfo. */
    private static void addContent(Store store, Req req) throws IOException {
        JsonObject problem = myProblem(store, req);
        if (problem == null) {
            return;
        }
        JsonArray posts = posts(req);
        if (posts == null) {
            req.error(400, "内容格式不对");
            return;
        }
        problem.getAsJsonArray("batches").add(batch("p", posts));
        JsonObject body = new JsonObject();
        body.addProperty("content_id", problem.getAsJsonArray("batches").size());
        req.ok(body);
    }

    private static JsonObject feedback(Store store, String deviceId) {
        JsonObject thread = store.find("feedbacks", "device_id", deviceId);
        if (thread == null) {
            thread = new JsonObject();
            thread.addProperty("device_id", deviceId);
            thread.addProperty("title", "意见反馈");
            thread.addProperty("status", "a");
            thread.add("batches", new JsonArray());
            store.add("feedbacks", thread);
        }
        return thread;
    }

    /** ProblemDetail of the device's thread with the app team. */
    private static void feedbackDetail(Store store, Req req) throws IOException {
        String deviceId = req.param("device_id");
        if (deviceId == null || deviceId.isEmpty()) {
            req.error(400, "device_id is required");
        } else {
            req.ok(thread(store, feedback(store, deviceId)));
        }
    }

    /** Adds the posts to the device's thread with the app team. */
    private static void addFeedback(Store store, Req req) throws IOException {
        JsonArray posts = posts(req);
        String deviceId = req.param("device_id");
        if (posts == null || deviceId == null || deviceId.isEmpty()) {
            req.error(400, "内容格式不对");
            return;
        }
        feedback(store, deviceId).getAsJsonArray("batches").add(batch("p", posts));
        req.ok(new JsonObject());
    }

    /** InquiryRecordList: the caller's questions, newest first, with their state (waiting for an answer, answered, closed). */
    private static void myServices(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        java.util.List<JsonObject> records = new java.util.ArrayList<>();
        for (JsonObject problem : store.list("problems")) {
            if (problem.get("user_id").equals(user.get("id"))) {
                JsonObject record = new JsonObject();
                String status = problem.get("status").getAsString();
                record.addProperty("service_id", problem.get("id").getAsString());
                record.addProperty("name", "免费");
                record.add("time", problem.get("created_time"));
                record.addProperty("status", "c".equals(status) ? "s" : "n".equals(status) ? "wa" : "wr");
                record.addProperty("type", "graph");
                record.add("content", problem.get("title"));
                record.add("clinic", problem.get("clinic_name"));
                records.add(0, record);
            }
        }
        JsonObject body = new JsonObject();
        body.add("service_list", ContentApi.page(records, req));
        req.ok(body);
    }

    private static JsonObject doctor(Store store, Req req) throws IOException {
        JsonObject doctor = store.find("doctors", "id", req.path.split("/")[4]);
        if (doctor == null) {
            req.error(404, "医生不存在");
        }
        return doctor;
    }

    /** DoctorHomeInfo: the doctor's details (followed by the caller or not, fans), thanks, ratings and the pages of each. */
    private static void doctorHome(Store store, Req req) throws IOException {
        JsonObject doctor = doctor(store, req);
        if (doctor == null) {
            return;
        }
        JsonObject viewer = store.user(req.sessionToken);
        String id = doctor.get("id").getAsString();
        JsonObject detail = doctor.deepCopy();
        detail.remove("thanks");
        detail.remove("assessments");
        detail.add("hospital", doctor.getAsJsonObject("hospital").get("name"));
        detail.add("clinic_name", doctor.get("department_name"));
        detail.addProperty("has_followed", viewer != null && UserApi.follows(store, viewer, "doctor", id));
        int fans = 0;
        for (JsonObject follow : store.list("follows")) {
            fans += "doctor".equals(follow.get("followee_type").getAsString()) && id.equals(follow.get("followee_id").getAsString()) ? 1 : 0;
        }
        detail.addProperty("fans_count", fans);
        JsonObject body = new JsonObject();
        body.add("doctor_detail", detail);
        body.add("thank_list", doctor.get("thanks"));
        body.addProperty("thank_num", doctor.getAsJsonArray("thanks").size());
        body.add("assess_list", doctor.get("assessments"));
        body.addProperty("assess_num", doctor.getAsJsonArray("assessments").size());
        JsonObject pages = new JsonObject();
        for (String page : new String[]{"identify_info", "rewards_list", "assess_list", "topic_list"}) {
            pages.addProperty(page + "_url", "/webapp/doctor/" + id + "/" + page + "/");
        }
        body.add("h5_urls", pages);
        req.ok(body);
    }

    /** follow=1 stores that the caller follows the doctor, follow=0 drops it. */
    private static void follow(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        JsonObject doctor = user == null ? null : doctor(store, req);
        if (doctor == null) {
            return;
        }
        String follow = req.param("follow");
        if (!"1".equals(follow) && !"0".equals(follow)) {
            req.error(400, "follow must be 1 or 0");
            return;
        }
        String id = doctor.get("id").getAsString();
        store.list("follows").removeIf(f -> f.get("user_id").equals(user.get("id"))
                && "doctor".equals(f.get("followee_type").getAsString()) && id.equals(f.get("followee_id").getAsString()));
        if ("1".equals(follow)) {
            JsonObject record = new JsonObject();
            record.add("user_id", user.get("id"));
            record.addProperty("followee_type", "doctor");
            record.addProperty("followee_id", id);
            store.add("follows", record);
        }
        req.ok(new JsonObject());
    }

    /** Stores that the caller wishes the doctor offered the service of the type. */
    private static void expect(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        JsonObject doctor = user == null ? null : doctor(store, req);
        if (doctor != null) {
            JsonObject record = new JsonObject();
            record.add("user_id", user.get("id"));
            record.add("doctor_id", doctor.get("id"));
            record.addProperty("type", req.param("type"));
            store.add("service_expectations", record);
            req.ok(new JsonObject());
        }
    }

    /**
     * List<WikiProblem>: the answered questions of the clinics asked for (clinic_no_list) whose words
     * hold the query, the query marked in the question and the first answer.
     */
    private static void similarProblems(Store store, Req req) throws IOException {
        String query = req.param("query");
        if (query == null || query.isEmpty()) {
            req.error(400, "query is required");
            return;
        }
        java.util.List<String> clinics = java.util.Arrays.asList(String.valueOf(req.param("clinic_no_list")).split(","));
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        String mark = "<span class='s-hl'>" + query + "</span>";
        for (JsonObject problem : store.list("problems")) {
            String answer = null;
            for (JsonElement b : problem.getAsJsonArray("batches")) {
                for (JsonElement post : b.getAsJsonObject().getAsJsonArray("content")) {
                    if (answer == null && "d".equals(b.getAsJsonObject().get("type").getAsString()) && post.getAsJsonObject().has("text")) {
                        answer = post.getAsJsonObject().get("text").getAsString();
                    }
                }
            }
            String ask = problem.get("title").getAsString();
            if (answer != null && clinics.contains(problem.get("clinic_no").getAsString()) && (ask + answer).contains(query)) {
                JsonObject item = new JsonObject();
                item.add("id", problem.get("id"));
                item.addProperty("ask", ask.replace(query, mark));
                item.addProperty("answer", answer.replace(query, mark));
                item.add("clinic_no", problem.get("clinic_no"));
                JsonObject doctor = store.find("doctors", "id", problem.get("doctor_id").getAsString()).deepCopy();
                doctor.add("hospital", doctor.getAsJsonObject("hospital").get("name"));
                item.add("doctor", doctor);
                item.addProperty("score", 1.0);
                found.add(item);
            }
        }
        req.ok(ContentApi.page(found, req));
    }
}
