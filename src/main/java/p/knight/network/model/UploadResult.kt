/*
 * Upload reply whose only field is a required, non-null url.
 */
package p.knight.network.model

data class UploadResult(
        val url: String
) : CommentModel()
