package com.velrafen.entity.entityEnum;

/**
 * Declaration order fixes ordinal values, so reordering changes ordinal() results.
 */
public enum FavoriteType {
    //商戶
    shop,
    //商品
    good;
}
