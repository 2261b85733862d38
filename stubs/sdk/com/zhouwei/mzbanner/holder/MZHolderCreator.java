// Stand-in of the MZBannerView library (com.zhouwei.mzbanner), which no registry serves: makes one
// holder for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
