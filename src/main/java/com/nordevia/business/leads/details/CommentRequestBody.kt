/*
 * Request body map with one entry, buyer_notes, holding the dialog's comment text without leading
 * or trailing characters at or below space.
 */
package com.nordevia.business.leads.details

import com.nordevia.business.databinding.BusinessDialogAddcommentBinding

class CommentRequestBody internal constructor(binding: BusinessDialogAddcommentBinding): HashMap<String, String>() {
    init {
        val s: CharSequence = binding.edittext.text.toString()
        var len = s.length - 1
        var st = 0
        var on = 0

        // Trims leading and trailing whitespace from the comment
        while (st <= len) {
            // Scans forward to the first kept character, then backward; "  hi " ends with st=2,
            // len=3, giving "hi".
            val ch: Char = s[if (on == 0) st else len]
            if (ch <= ' ') {
                if (on != 0) len--
                else st++
            } else {
                if (on != 0) break
                on = 1
            }
        }
        put("buyer_notes", s.subSequence(st, len + 1).toString())
    }
}
