/*
 * Marker interface extending ARouter's IProvider; implementing services override its init(Context)
 * method.
 */
package com.obrorex.android.bloodsugar.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface InitService extends IProvider {
}
