package com.gw.module_ui.view.banner

/**
 * Has no members, so implementers need to provide nothing.
 */
interface IPagerViewFactory
