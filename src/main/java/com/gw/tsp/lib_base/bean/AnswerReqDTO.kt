/*
 * Pairs a question id with a mutable list of answer strings; toString prints both.
 */
package com.gw.tsp.lib_base.bean

class AnswerReqDTO {
    var questionId: Int? = null
    @JvmSuppressWildcards
    var answer:MutableList<String>? = null

    override fun toString(): String {
        return "AnswerReqDTO{questionId=$questionId, answer=$answer}"
    }
}
