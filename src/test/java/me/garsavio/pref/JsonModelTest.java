package me.garsavio.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;

import me.garsavio.model.coins.CoinPrivilege;
import me.garsavio.model.coins.CoinTask;
import me.garsavio.model.consult.Problem;
import me.garsavio.model.evaluation.NewsComment;

/**
 * The JSON models read and write the keys their fields declare with PrefBinding.
 */
public class JsonModelTest {

    @Test
    public void readsDeclaredKeysIntoFieldsAndNestedModels() {
        CoinTask task = (CoinTask) new CoinTask().fromJSONString("{\"name\":\"news\",\"experience\":\"12\","
                + "\"gold_coin\":5,\"level\":2,\"unknown\":1,"
                + "\"privilege\":[{\"required_experience\":100,\"introduction\":\"a\"},{\"introduction\":\"b\"}]}");
        assertEquals("news", task.name);
        assertEquals(12, task.experience);
        assertEquals(5, task.golds);
        assertEquals(2, task.level);
        assertEquals(0, task.totalGolds);
        assertEquals(2, task.privilege.size());
        assertEquals(100, task.privilege.get(0).experience);
        assertEquals("b", task.privilege.get(1).introduction);

        NewsComment comment = (NewsComment) new NewsComment().fromJSONString(
                "{\"comment_id\":3,\"content\":\"hi\",\"news_id\":9}");
        assertEquals(3, comment.getCommentId());
        assertEquals("hi", comment.getContent());
        assertEquals(9, comment.getNewsId());
    }

    @Test
    public void writesTheSameKeysBack() throws Exception {
        CoinTask task = new CoinTask();
        task.name = "steps";
        task.golds = 7;
        task.privilege = new ArrayList<CoinPrivilege>();
        CoinPrivilege privilege = new CoinPrivilege();
        privilege.introduction = "vip";
        task.privilege.add(privilege);

        JSONObject json = task.toJSONObject();
        assertEquals("steps", json.getString("name"));
        assertEquals(7, json.getInt("gold_coin"));
        assertEquals("vip", json.getJSONArray("privilege").getJSONObject(0).getString("introduction"));

        CoinTask copy = (CoinTask) new CoinTask().fromJSONObject(json);
        assertEquals(json.toString(), copy.toJSONObject().toString());

        ArrayList<CoinPrivilege> list = JsonModel.listFromJSONString(
                JsonModel.toJSONArray(task.privilege).toString(), CoinPrivilege.class);
        assertEquals(1, list.size());
        assertEquals("vip", list.get(0).introduction);
        assertTrue(JsonModel.listFromJSONString("not json", CoinPrivilege.class).isEmpty());
    }

    @Test
    public void readsAProblemWithoutItsCreationTime() throws Exception {
        Problem problem = new Problem().fromJSONObject(new JSONObject("{\"id\":\"7\",\"title\":\"a\",\"status\":\"s\"}"));
        assertEquals("7", problem.getProblemId());
        assertEquals(0, problem.getCreatedTime().getTime());
    }
}
