package com.common.mall.bean

/** The mall's shelves: each module has a name, the props on sale under it and their props type (1 car, 2 frame). */
open class MallCarListBean(val modules: List<Module>?) {
    class Module(val moduleName: String, val items: List<MallCarBean>?, val propsType: Int = 0)
}
