/* Stand-in for MZBannerView's MZHolderCreator (com.zhouwei.mzbanner), not served by the registry:
   gives MZBannerView a new holder for each page it builds. */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder<?>> {

    VH createViewHolder();
}
