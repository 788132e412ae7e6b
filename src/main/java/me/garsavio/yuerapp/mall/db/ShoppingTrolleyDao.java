/*
 * Stores a shopping cart in two SQLite tables: record rows in yuer_shopping_trolley (one per user
 * and source type) and goods rows in yuer_shopping_trolley_goods, linked by record_id to r_id. A
 * single writable connection opened in the constructor serves every method until closeDB is
 * called. Reads join the two tables, and getShoppingTrolleyList folds the joined rows into
 * CartShopGroup objects that each hold a CartGoods list. Writes run in a transaction that is
 * marked successful only after every step, so a caught exception rolls back the partial change.
 * mergeDate chains the read, insert and delete paths to move guest rows (user id -1) to a real
 * user.
 */
package me.garsavio.yuerapp.mall.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import me.garsavio.yuerapp.mall.model.CartGoods;
import me.garsavio.yuerapp.mall.model.CartShopGroup;

/**
 * 
 * 购物车Dao
 * 
 */
public final class ShoppingTrolleyDao {

    private ShoppingTrolleyDbHelper helper;
    /**
     * Opened once by the constructor and shared by all methods. It must not be used after closeDB.
     */
    private SQLiteDatabase db;
    private static final String tableB = "B";
    private static final String tableA = "A";

    public ShoppingTrolleyDao(Context context) {
        helper = new ShoppingTrolleyDbHelper(context);
        db = helper.getWritableDatabase();
    }

    /**
     * 取得获取所有的商品数量的sql
     */
    private StringBuffer getAllGoodsNumStringBuffer(int userId) {
        StringBuffer buffer = new StringBuffer();
        // Returns one row per goods line of the user, so the caller must add up goods_num itself.
        buffer.append("select B.goods_num goods_num")
                .append(" from yuer_shopping_trolley A, yuer_shopping_trolley_goods B")
                .append(" where A.r_id=B.record_id and A.user_id=")
                .append(userId);
        return buffer;
    }

    /*
     * 取得当前记录一共有多少个商品
     */
    private StringBuffer getGoodsCountInCurrentRecord(int recordId) {
        StringBuffer buffer = new StringBuffer();
        // count(*) always yields exactly one row. A record with no goods gives 0, not an empty
        // cursor.
        buffer.append("select count(*) ").append(" from ").append("yuer_shopping_trolley_goods").append(" where ")
                .append("record_id").append("=").append(recordId);
        return buffer;
    }

    /**
     * 获取记录详细信息sql
     */
    private StringBuffer getRecordDetailStringBuffer() {
        StringBuffer buffer = new StringBuffer();
        // Has no user filter or ordering, so callers append " and ..." and an order clause after
        // the where part.
        buffer.append("select A.r_id r_id")
                .append(", A.user_id user_id")
                .append(", A.source_type source_type")
                .append(", A.goods_total_prices goods_total_prices")
                .append(", B.goods_attr_id goods_attr_id")
                .append(", B.goods_id goods_id")
                .append(", B.goods_name goods_name")
                .append(", B.goods_num goods_num")
                .append(", B.goods_price goods_price")
                .append(", B.goods_image goods_image")
                .append(", B.goods_attr goods_attr")
                .append(" from yuer_shopping_trolley A, yuer_shopping_trolley_goods B")
                .append(" where A.r_id=B.record_id");
        return buffer;
    }

    /**
     * 获取记录商品信息sql
     * 
     * @param recordId 记录ID
     */
    private StringBuffer getRecordGoodsInfoStringBuffer(int recordId) {
        StringBuffer buffer = new StringBuffer();
        // Joins on A.r_id so that only goods of an existing record row are returned.
        buffer.append("select B.goods_attr_id goods_attr_id")
                .append(", B.goods_num goods_num")
                .append(" from yuer_shopping_trolley A, yuer_shopping_trolley_goods B")
                .append(" where A.r_id=B.record_id")
                .append(" and A.r_id=").append(recordId);
        return buffer;
    }

    /**
     * 关闭数据库
     */
    public final void closeDB() {
        // Only closes the database. The helper stays referenced, and later calls on this DAO would
        // use a closed database.
        if (null != db) {
            db.close();
        }
    }

    /**
     * 删除购物车数据
     * 
     * @param recordId 记录ID
     */
    public final void deleteShoppingTrolleyData(int recordId) {
        try {
            // Both deletes share this transaction, so the record row and its goods rows are
            // removed together or not at all.
            db.beginTransaction();
            // 删除购物车记录表的数据
            String where = String.format(" %s=? ", "r_id");
            String[] whereValue = {String.valueOf(recordId)};
            db.delete("yuer_shopping_trolley", where, whereValue);

            // 删除购物车商品表的数据
            where = String.format(" %s=? ", "record_id");
            whereValue = new String[] {String.valueOf(recordId)};
            db.delete("yuer_shopping_trolley_goods", where, whereValue);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is swallowed, so callers see no failure. endTransaction then rolls
            // back because setTransactionSuccessful was not reached.
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 删除购物车商品数据，记录中只剩这一个商品时连同记录一起删除
     * 
     * @param recordId 记录ID
     * @param goodsAttrId 商品属性ID
     */
    public final void deleteShoppingTrolleyGoods(int recordId, int goodsAttrId) {

        // 删除购物车商品表的数据
        try {
            db.beginTransaction();
            // Counts goods rows before any delete, so a count of 1 means this record holds a
            // single goods line.
            StringBuffer buffer = getGoodsCountInCurrentRecord(recordId);
            Cursor cursor = db.rawQuery(buffer.toString(), null);
            // Stays -1 only if the cursor has no row. Since count(*) always returns one row, the
            // real value is 0 or more.
            int count = -1;
            while (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            // When the record has exactly one goods row, the record row is removed as well, inside
            // the same transaction as the goods delete below. Example: a count of 3 leaves the
            // record row in place, and only the matching goods row goes.
            if (count == 1) {
                // 删除购物车记录表的数据
                String where = String.format(" %s=? ", "r_id");
                String[] whereValue = {String.valueOf(recordId)};
                db.delete("yuer_shopping_trolley", where, whereValue);
            }
            // Matches both the record and the goods attribute, so the same attribute in another
            // record is untouched.
            String where = String.format(" %s=? and %s=? ", "record_id",
                    "goods_attr_id");
            String[] whereValue = new String[] {String.valueOf(recordId),
                    String.valueOf(goodsAttrId)};
            db.delete("yuer_shopping_trolley_goods", where, whereValue);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 取得购物车中所有的数量
     */
    public final int getAllGoodsNumInShoppingTrolley(int userId) {
        StringBuffer buffer = getAllGoodsNumStringBuffer(userId);
        Cursor cursor = db.rawQuery(buffer.toString(), null);
        int num = 0;
        // Adds the quantities of all goods rows across all of the user's records. Example: rows
        // with 2 and 3 return 5. No rows return 0.
        while (cursor.moveToNext()) {
            num = num + cursor.getInt(0);
        }
        cursor.close();
        return num;
    }

    /**
     * 购物车列表
     */
    public final ArrayList<CartShopGroup> getShoppingTrolleyList(int userId) {
        // Created only when the first row is read, so the method returns null, not an empty list,
        // when the user has no cart rows.
        ArrayList<CartShopGroup> list = null;
        StringBuffer buffer = getRecordDetailStringBuffer();
        // Newest records come first. Grouping below relies on all rows of one r_id arriving next
        // to each other.
        buffer.append(" and ").append("user_id").append("=").append(userId).append(" ");
        buffer.append(" order by A").append(".").append("create_time")
                .append(" desc");
        Cursor cursor = db.rawQuery(buffer.toString(), null);
        int idIndex = cursor.getColumnIndex("r_id");
        int userIdIndex = cursor.getColumnIndex("user_id");
        int sourceTypeIndex = cursor.getColumnIndex("source_type");
        int goodsAttrIdIndex = cursor.getColumnIndex("goods_attr_id");
        int goodsNameIndex = cursor.getColumnIndex("goods_name");
        int goodsNumIndex = cursor.getColumnIndex("goods_num");
        int totalPriceIndex = cursor.getColumnIndex("goods_total_prices");
        int goodsPriceIndex = cursor.getColumnIndex("goods_price");
        int attrIndex = cursor.getColumnIndex("goods_attr");
        int imageIndex = cursor.getColumnIndex("goods_image");
        int goodsIdIndex = cursor.getColumnIndex("goods_id");

        int recordId = -1;
        ArrayList<CartGoods> goodsList = null;
        CartShopGroup shopTrolley = null;
        // moveToFirst on an empty cursor leaves it after the last row, so the loop body never
        // runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            if (list == null) {
                list = new ArrayList<CartShopGroup>();
            }
            int _recordId = cursor.getInt(idIndex);
            // Starts a new group on the first row or whenever r_id changes. Example: r_id values
            // 5, 5, 3 give two groups, with two goods in the first and one in the second. Group
            // fields are read only from the first row of each record.
            if ((recordId == -1) || (recordId != _recordId)) {
                shopTrolley = new CartShopGroup();
                list.add(shopTrolley);
                recordId = _recordId;
                goodsList = new ArrayList<CartGoods>();
                shopTrolley.goodsList = goodsList;
                shopTrolley.id = cursor.getInt(idIndex);
                shopTrolley.totalPrices = cursor.getFloat(totalPriceIndex);
                shopTrolley.sourceType = cursor.getInt(sourceTypeIndex);
                shopTrolley.userId = cursor.getInt(userIdIndex);
            }
            CartGoods cartGoods = new CartGoods();
            cartGoods.goodsAttrId = cursor.getInt(goodsAttrIdIndex);
            cartGoods.goodsId = cursor.getInt(goodsIdIndex);
            cartGoods.goodsName = cursor.getString(goodsNameIndex);
            cartGoods.goodsNum = cursor.getInt(goodsNumIndex);
            cartGoods.goodsPrice = cursor.getFloat(goodsPriceIndex);
            cartGoods.goodsAttr = cursor.getString(attrIndex);
            cartGoods.goodsImage = cursor.getString(imageIndex);
            // goodsList always points at the current group's list, because the branch above runs
            // on the first row.
            goodsList.add(cartGoods);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * 插入购物车数据
     */
    public final void insertShoppingTrolleyData(CartShopGroup shopTrolley) {
        if (null != shopTrolley) {
            try {
                db.beginTransaction();
                StringBuffer sql = new StringBuffer();
                // Looks for an existing record with the same user and source type. If several
                // match, the last r_id returned wins.
                sql.append(" select ").append("r_id").append(" from ")
                        .append("yuer_shopping_trolley").append(" where ").append("user_id")
                        .append("=").append(shopTrolley.userId).append(" and ")
                        .append("source_type").append("=")
                        .append(shopTrolley.sourceType);
                Cursor cursor = db.rawQuery(sql.toString(), null);
                int recordId = -1;
                while (cursor.moveToNext()) {
                    recordId = cursor
                            .getInt(cursor.getColumnIndex("r_id"));
                }
                cursor.close();
                // An existing record is found. Incoming goods are merged into it, and no new
                // record row is made.
                if (recordId != -1) {
                    ArrayList<CartGoods> goodsList = shopTrolley.goodsList;

                    // 获取recordId当前商品的商品属性和商品数量
                    sql = getRecordGoodsInfoStringBuffer(recordId);
                    cursor = db.rawQuery(sql.toString(), null);
                    // Maps goods_attr_id to its stored goods_num for this record. Attribute ids of
                    // 0 or less are left out, so such goods are always inserted as new rows.
                    HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
                    int indexA = cursor.getColumnIndex("goods_attr_id");
                    int indexB = cursor.getColumnIndex("goods_num");

                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        int goodsAttrId = cursor.getInt(indexA);
                        int goodsNum = cursor.getInt(indexB);
                        if (goodsAttrId > 0) {
                            map.put(goodsAttrId, goodsNum);
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                    for (int i = 0; i < goodsList.size(); i++) {
                        ContentValues contentValues = new ContentValues();
                        CartGoods cartGoods = goodsList.get(i);
                        // A known attribute has its quantity increased and its price, name and
                        // image refreshed. goods_id and goods_attr keep their stored values.
                        if (map.containsKey(cartGoods.goodsAttrId)) {
                            String where = String.format(" %s=? and %s=? ", "record_id", "goods_attr_id");
                            String[] whereValue = {String.valueOf(recordId), new StringBuilder().append(
                                    cartGoods.goodsAttrId).toString() };
                            int originNum = map.get(cartGoods.goodsAttrId);
                            // Adds to the stored quantity rather than replacing it. Example: 2
                            // stored and 3 incoming give 5.
                            int newNum = originNum + cartGoods.goodsNum;
                            contentValues.put("goods_num", newNum);
                            contentValues.put("goods_price", cartGoods.goodsPrice);
                            contentValues.put("goods_name", cartGoods.goodsName);
                            contentValues.put("goods_image", cartGoods.goodsImage);
                            db.update("yuer_shopping_trolley_goods", contentValues, where, whereValue);
                        } else {
                            contentValues.put("record_id", recordId);
                            contentValues.put("goods_attr_id", cartGoods.goodsAttrId);
                            contentValues.put("goods_id", cartGoods.goodsId);
                            contentValues.put("goods_name", cartGoods.goodsName);
                            contentValues.put("goods_num", cartGoods.goodsNum);
                            contentValues.put("goods_price", cartGoods.goodsPrice);
                            contentValues.put("goods_attr", cartGoods.goodsAttr);
                            contentValues.put("goods_image", cartGoods.goodsImage);
                            db.insert("yuer_shopping_trolley_goods", null, contentValues);
                        }
                    }
                } else {
                    // 插入一条数据到记录表
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("user_id", shopTrolley.userId);
                    // A new record starts with a total price of 0. Nothing here recomputes it from
                    // the goods rows.
                    contentValues.put("goods_total_prices", 0.0F);
                    contentValues.put("source_type", shopTrolley.sourceType);
                    contentValues.put("create_time", shopTrolley.createTime);
                    // The row id returned by insert becomes the record_id of every goods row
                    // inserted below.
                    long _id = db.insert("yuer_shopping_trolley", null, contentValues);
                    ArrayList<CartGoods> goodsList = shopTrolley.goodsList;
                    for (int i = 0; i < goodsList.size(); i++) {
                        contentValues = new ContentValues();
                        CartGoods cartGoods = goodsList.get(i);
                        contentValues.put("record_id", (int) _id);
                        contentValues.put("goods_attr_id", cartGoods.goodsAttrId);
                        contentValues.put("goods_id", cartGoods.goodsId);
                        contentValues.put("goods_name", cartGoods.goodsName);
                        contentValues.put("goods_num", cartGoods.goodsNum);
                        contentValues.put("goods_price", cartGoods.goodsPrice);
                        contentValues.put("goods_attr", cartGoods.goodsAttr);
                        contentValues.put("goods_image", cartGoods.goodsImage);
                        db.insert("yuer_shopping_trolley_goods", null, contentValues);
                    }

                }
                // Reached only if every query, update and insert above completed without throwing.
                // Otherwise the whole merge or insert is rolled back.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * 合并数据，将原userId=-1的数据合并到新的userId下面
     */
    public final void mergeDate(int userId) {
        // Reads every guest cart group, grouped by record. A null result means there is nothing to
        // merge.
        ArrayList<CartShopGroup> list = getShoppingTrolleyList(-1);
        if (null != list) {
            new ArrayList<CartShopGroup>(list.size());
            for (CartShopGroup shopTrolley: list) {
                shopTrolley.userId = userId;
                // Inserting under the new user merges into that user's record with the same source
                // type, if one exists, adding quantities for matching attributes.
                insertShoppingTrolleyData(shopTrolley);
                // Deletes the guest record by its old id only after its goods have been copied.
                // Each insert and delete pair runs in its own transaction, not one shared one.
                deleteShoppingTrolleyData(shopTrolley.id);
            }
        }
    }

    /**
     * 更新购物车里的商品数量
     */
    public final void updateShoppingTrolleyGoodsData(int recordId,
            CartGoods cartGoods) {
        // A null argument does nothing: no edit time is written and no quantity changes.
        if (null != cartGoods) {
            try {
                db.beginTransaction();
                String where = String.format(" %s=? ", "r_id");
                String[] whereValue = {String.valueOf(recordId) };
                ContentValues contentValues = new ContentValues();
                // Stamps the parent record with the current time in milliseconds in the same
                // transaction as the quantity change.
                long editTime = System.currentTimeMillis();
                contentValues.put("edit_time", editTime);
                db.update("yuer_shopping_trolley", contentValues, where, whereValue);
                contentValues = new ContentValues();
                // Sets the quantity to the given value instead of adding to it. Example: a row
                // holding 5 updated with 2 ends at 2.
                contentValues.put("goods_num", cartGoods.goodsNum);

                where = String.format(" %s=? and %s=? ", "record_id",
                        "goods_attr_id");
                whereValue = new String[] {
                        String.valueOf(recordId),
                        new StringBuilder().append(cartGoods.goodsAttrId).toString()};
                db.update("yuer_shopping_trolley_goods", contentValues, where, whereValue);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        }
    }

}
