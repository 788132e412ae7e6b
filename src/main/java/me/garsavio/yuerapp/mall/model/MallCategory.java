/*
 * Plain category record with no Gson annotations; parentId starts at -1 until set.
 */
package me.garsavio.yuerapp.mall.model;

public final class MallCategory {
    public int id;
    public String name;
    public int parentId = -1;
    public int delFlag;
    public int sort;
    public String modifyTime;
    public String createTime;
}
