/*
 * Single-method callback that receives one boolean flag after a collect action completes.
 */
package me.garsavio.base.sns;

public interface CollectionListener {
    public void onCollectionSuccessed(boolean toCollect);
}
