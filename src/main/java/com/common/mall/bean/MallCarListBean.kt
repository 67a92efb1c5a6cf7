package com.common.mall.bean

/** The mall's shelves: each module has a name and the props on sale under it. */
open class MallCarListBean(val modules: List<Module>?) {
    class Module(val moduleName: String, val items: List<MallCarBean>?)
}
