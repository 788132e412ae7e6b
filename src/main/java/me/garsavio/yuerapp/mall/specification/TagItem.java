package me.garsavio.yuerapp.mall.specification;

import java.io.Serializable;

import me.garsavio.yuerapp.mall.model.SpecDetail;

/**
 * One selectable tag of a SingleTagView: a title, its check state, the stock behind it (a tag
 * without stock is drawn dashed) and, for a goods specification, the spec value it stands for.
 * The drawable ids are optional styling; 0 means none.
 */
public class TagItem implements Serializable {
    private int id;
    private String title;
    private boolean checked;
    private int stock;
    private SpecDetail spec;
    private int backgroundResId;
    private int leftDrawableResId;
    private int rightDrawableResId;

    public TagItem() {
    }

    public TagItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public SpecDetail getSpec() {
        return spec;
    }

    public void setSpec(SpecDetail spec) {
        this.spec = spec;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getLeftDrawableResId() {
        return leftDrawableResId;
    }

    public int getRightDrawableResId() {
        return rightDrawableResId;
    }
}
