package com.gw.tsp.lib_base.bean

/**
 * The answers of one NOA exam stage, submitted together.
 */
data class AnswerReqListDTO(
    val stage: Int? = null,
    val answers: List<AnswerReqDTO>? = null
)
