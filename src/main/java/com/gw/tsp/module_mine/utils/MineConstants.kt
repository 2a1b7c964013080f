/*
 * Holds string keys for user manual and PDF data, plus a face licence value.
 */
package com.gw.tsp.module_mine.utils

object MineConstants {
    const val USER_MANUAL_LIST_DATA = "user_manual_list_data"
    //PDF所在的页
    const val PAGE_NUMBER = "pageNumber"
    //PDF的名称
    const val PDF_NAME = "pdfName"
    //PDF的路径
    const val PDF_PATH = "pagePath"
    //PDF_TITLE标题
    const val PDF_TITLE = "PDF_TITLE"
    //PdfActivity
    const val OPEN_PDF_ACTIVITY = "localPdf"

    //facelicence
    const val FACE_LICENCE_TEST =
        "FACE_LICENCE_PLACEHOLDER"
}
