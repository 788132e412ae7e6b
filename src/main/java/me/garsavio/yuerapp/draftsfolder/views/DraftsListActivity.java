/*
 * Shows stored drafts in a swipe list, or an animated empty view when there are none.
 * onContinueCreate loads drafts through DraftsDao into mDatas, then creates the adapter and sets
 * the swipe width and listener. onResume reloads from the database on every return after the
 * first, and onDestroy closes the database. The adapter, delete listener, swipe listener and
 * notify runnable all read and write mDatas, mAdapter, mListView and mDBManager directly, so these
 * fields are the screen's shared state. Tag and image clicks from rows open the tag page or the
 * image viewer.
 */
package me.garsavio.yuerapp.draftsfolder.views;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.swipelistview.SwipeListView;
import me.garsavio.yuerapp.circle.model.CircleTopic;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;
import me.garsavio.yuerapp.circle.views.CircleTagIndexActivity;
import me.garsavio.yuerapp.circle.views.CircleTopicImages;
import me.garsavio.yuerapp.circle.views.TopicItemListener;
import me.garsavio.yuerapp.draftsfolder.a.DraftsDao;
import me.garsavio.yuerapp.draftsfolder.b.Draft;
import me.garsavio.yuerapp.global.TagItem;

/**
 * <p>Title: 草稿箱</p>
 * <p>@1. 侧滑Item  <br>
 * 2. 本地数据库存储  <br>
 * <p>
 */
@ContentView(id = R.layout.activity_draft_list)
public class DraftsListActivity extends CYSupportActivity implements TopicItemListener {

    @ViewBinding(id = R.id.draft_folder_listview)
    SwipeListView  mListView;
    @ViewBinding(id=R.id.list_empty)
    View mEmptyView;
    @ViewBinding(id=R.id.list_empty_image)
    ImageView mEmptyImage;

    DraftsAdapter  mAdapter;
    /**
     * Created on first use in loadData and kept until onDestroy closes it.
     */
    DraftsDao mDBManager;

    /**
     * 草稿箱的数据实体类，也是说需要存储到本地的对象
     */
    List<Draft> mDatas;
    private int mScreenWidth;
    /**
     * Lets the first onResume skip reloading, because onContinueCreate has just loaded the data;
     * later resumes reload.
     */
    private boolean hasCreated;
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.drafts_folder);
        // Runs before mAdapter is created. For a non-empty list it only posts the adapter refresh,
        // and that posted task runs after mAdapter is assigned below.
        loadData();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mAdapter = new DraftsAdapter(this, (byte) 0);
        mListView.setAdapter(mAdapter);
        //设置右侧项部划出时剩余的宽度
        int offsetLeft = getResources().getDimensionPixelSize(R.dimen.delete_btn_width);
        new StringBuilder("onContinueCreate width: ").append(offsetLeft).append(", offset: ").append(mScreenWidth - offsetLeft);
        // For example, a 1080 px wide screen and a 240 px delete_btn_width give an offset of 840.
        mListView.setOffsetLeft(mScreenWidth - offsetLeft);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setSwipeListViewListener(new DraftSwipeListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDBManager.closeDB();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if(mDBManager==null){
            mDBManager = new DraftsDao(this);
        }
        // Replaces mDatas with a new list on every load. The adapter reads the field on each
        // access, so it sees the new list at the next notify.
        mDatas=mDBManager.queryDraftsInfo();
        //更新之后检查当前数据是否为空，来决定显示加载空页面 还是 listview
        ifNeedShowEmptyView();
    }

    /**
     * Package-visible so that DraftDeleteClickListener can call it after the last draft is
     * removed.
     */
    final void ifNeedShowEmptyView() {
        //在没有数据的时候，显示一个空的view，给用户视觉
        if (isDataEmpty()) {
            mListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            // The empty image's drawable must be an AnimationDrawable, or this cast throws.
            AnimationDrawable animation = (AnimationDrawable) mEmptyImage.getDrawable();
            animation.start();
        } else {
            mListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            // Posting with a 20 ms delay defers the refresh to a later message, which is what
            // allows the first load to run before mAdapter exists.
            new Handler().postDelayed(new DraftsNotifyRunnable(this), 20);
        }
    }

    /**
     * 检查列表数据是否为空，控制是否显示 list还是空页面
     */
    final boolean isDataEmpty() {
        return mDatas == null || mDatas.isEmpty();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(!hasCreated){
            hasCreated=true;
        }else{
            //从其他界面返回时重新加载列表
            refreshList();
        }
    }

    private void refreshList() {
        loadData();
    }

    /**
     * 标签点击实现
     */
    @Override
    public void onTagClick(View tagView, TagItem item) {
        new IntentEx(this, CircleTagIndexActivity.class).putKeyValueExtras(
                "circle_tag_item", item).startActivity(this);
    }
    @Override
    public boolean onCheckLogin() {
        return false;
    }
    @Override
    public void onUrlOpen(String url) {
    }
    @Override
    public void onUserAvatarClick(CircleTopic topic) {
    }
    @Override
    public void onImageClick(int index, List<CircleTopicImage> mImageList) {
        // Opens the viewer at the tapped index, over that row's image list.
        CircleTopicImages.openImageViewer(this, mImageList, index);
    }
    @Override
    public void onClick(View view) {
    }
}
