// Stand-in of the UMeng share SDK (com.umeng.socialize), which no registry serves: the platforms
// the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
