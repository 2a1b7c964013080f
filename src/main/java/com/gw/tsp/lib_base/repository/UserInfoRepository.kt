/*
 * Wraps UserInfoApiService calls for account info, the user's cars, feedback listing and
 * submission, and chunked file upload, all going through the service and getRequestBody inherited
 * from BaseRepository. Most methods forward their arguments in one call. uploadFile instead splits
 * a file into 5 MiB temporary chunk files and sends them one at a time, in order, under one random
 * upload id. It returns the response of the last part, or of the first part whose code is not 200.
 * getMimeType maps file extensions to MIME strings for that upload.
 */
package com.gw.tsp.lib_base.repository

import com.gw.tsp.lib_base.api.UserInfoApiService
import com.gw.tsp.lib_base.bean.FeedbackDTO
import com.gw.tsp.lib_base.bean.FeedbackListResult
import com.gw.tsp.lib_base.bean.FileUploadPartDTO
import com.gw.tsp.lib_base.bean.PersonalInfoBean
import com.gw.tsp.lib_base.bean.UserCarBean
import com.gw.tsp.lib_base.net.BaseRepository
import com.gw.tsp.lib_network.base.BaseResponseData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserInfoRepository : BaseRepository<UserInfoApiService>() {

    /**
     * Forwards the URL unchanged; the response wrapper comes straight from the service.
     */
    suspend fun getAccountInfo(url: String): BaseResponseData<PersonalInfoBean> = service.getAccountInfo(url)

    suspend fun userCarList(url: String): BaseResponseData<UserCarBean> = service.userCarList(url)

    /**
     * The paging values reach the service as one argument that getRequestBody builds from the
     * name-value pairs.
     */
    suspend fun feedbackList(url: String, currentPage: Int, pageSize: Int): BaseResponseData<FeedbackListResult> =
        service.feedbackList(url, getRequestBody("currentPage" to currentPage, "pageSize" to pageSize))

    /**
     * The nullable fields remark, licensePlate and fileUploadIds go into getRequestBody as they
     * are, so getRequestBody decides how a null is encoded.
     */
    suspend fun submitFeedback(
        url: String,
        feedbackType: String,
        remark: String?,
        contact: String,
        contactPhone: String,
        licensePlate: String?,
        fileUploadIds: List<String>?
    ): BaseResponseData<FeedbackDTO> = service.submitFeedback(
        url,
        getRequestBody(
            "feedbackType" to feedbackType,
            "remark" to remark,
            "contact" to contact,
            "contactPhone" to contactPhone,
            "licensePlate" to licensePlate,
            "fileUploadIds" to fileUploadIds
        )
    )

    /**
     * 获取文件的MIME类型
     */
    fun getMimeType(file: File): String {
        // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
        // device locale, so PHOTO.JPG maps to image/jpeg.
        val extension = file.extension.lowercase(Locale.ROOT)
        // Unlisted extensions, and files without an extension, fall back to
        // application/octet-stream.
        return when (extension) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "mp4" -> "video/mp4"
            "webm" -> "video/webm"
            "mov" -> "video/quicktime"
            "avi" -> "video/x-msvideo"
            else -> "application/octet-stream"
        }
    }

    /**
     * 上传文件分片
     * @param token 用户token
     * @param file 要上传的文件
     * @param bizType 业务类型
     * @param bizId 业务ID
     * @param onProgress 进度回调函数，参数为当前进度(分片索引)和总片数
     */
    suspend fun uploadFile(
        token: String,
        file: File,
        bizType: String,
        bizId: String,
        onProgress: ((current: Int, total: Int) -> Unit)? = null
    ): BaseResponseData<FileUploadPartDTO> {
        // This one id is sent with every part of this file.
        val uploadId = UUID.randomUUID().toString()
        val chunkSize = 5 * 1024 * 1024 // 5MB chunk size
        // Rounds up so the remainder becomes its own part: a 12,582,912-byte file gives 12582912 /
        // 5242880 = 2.4, so 3 parts.
        val totalParts = Math.ceil(file.length().toDouble() / chunkSize).toInt()
        // Replaced by each part's response as the loop runs.
        var response = BaseResponseData<FileUploadPartDTO>()

        // 按顺序上传分片
        for (i in 1..totalParts) {
            val partIndex = i
            // Byte range for part i. In the 3-part example, part 3 covers 10,485,760 to
            // 12,582,912, so partSize is 2,097,152, and every earlier part is a full 5,242,880
            // bytes.
            val start = (i - 1) * chunkSize.toLong()
            val end = minOf(start + chunkSize, file.length())
            val partSize = end - start

            // 创建分片文件
            val chunkFile = File.createTempFile("chunk_", ".tmp")
            // The source file is reopened for every part and skipped forward to start, so each
            // chunk file holds only its own byte range.
            FileInputStream(file).use { input ->
                FileOutputStream(chunkFile).use { output ->
                    input.skip(start)
                    val buffer = ByteArray(8192)
                    var bytesRead = 0
                    var totalBytesRead = 0L
                    // Each read asks for at most the bytes this part still lacks, so the copy
                    // never spills into the next part; it also stops early at end of file.
                    while (totalBytesRead < partSize && input.read(
                            buffer,
                            0,
                            minOf(buffer.size.toLong(), partSize - totalBytesRead).toInt()
                        ).also {
                            bytesRead = it
                        } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                    }
                }
            }

            // 除第一片和最后一片外，其他参数传null
            val isFirstOrLastPart = (partIndex == 1) || (partIndex == totalParts)
            // 构造参数
            val uploadIdBody = uploadId.toRequestBody("text/plain".toMediaTypeOrNull())
            // Part indices are 1-based, matching the loop.
            val partIndexBody = partIndex.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val totalPartsBody =
                totalParts.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val partFileRequestBody =
                chunkFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            val partFilePart =
                MultipartBody.Part.createFormData("partFile", chunkFile.name, partFileRequestBody)
            // With 3 parts, the name, size, media type, MIME type, bizId and bizType are sent with
            // parts 1 and 3 only; a single-part file sends them with its one part.
            val fileNameBody =
                if (isFirstOrLastPart) file.name.toRequestBody("text/plain".toMediaTypeOrNull()) else null
            val fileSizeBody =
                if (isFirstOrLastPart) file.length().toString()
                    .toRequestBody("text/plain".toMediaTypeOrNull()) else null
            // Only jpg, jpeg, png, gif and webp count as image; every other extension, including
            // ones getMimeType does not know, is sent as video.
            val mediaTypeBody =
                if (isFirstOrLastPart) (if (file.extension.lowercase(Locale.ROOT) in listOf(
                        "jpg",
                        "jpeg",
                        "png",
                        "gif",
                        "webp"
                    )
                ) "image" else "video").toRequestBody("text/plain".toMediaTypeOrNull()) else null
            // fileType carries the full MIME string, while mediaType carries only image or video.
            val fileTypeBody =
                if (isFirstOrLastPart) getMimeType(file).toRequestBody("text/plain".toMediaTypeOrNull()) else null
            val bizIdBody = if (isFirstOrLastPart) bizId.toRequestBody("text/plain".toMediaTypeOrNull()) else null
            val bizTypeBody = if (isFirstOrLastPart) bizType.toRequestBody("text/plain".toMediaTypeOrNull()) else null
            // 调用上传接口
            response = try {
                // The finally block deletes the chunk file whether this call returns or throws; an
                // exception still propagates out of uploadFile and ends the upload.
                service.uploadPart(
                token,
                uploadIdBody,
                partIndexBody,
                totalPartsBody,
                partFilePart,
                fileNameBody,
                fileSizeBody,
                mediaTypeBody,
                fileTypeBody,
                bizIdBody,
                bizTypeBody
            )
            } finally {
                // 删除临时文件
                chunkFile.delete()
            }

            // Progress is reported only for extensions getMimeType maps to video (mp4, webm, mov,
            // avi), for example (2, 3) after the second of three parts. It fires before the
            // response code is checked, so a failing part is reported too.
            if(getMimeType(file).contains("video")){
                onProgress?.invoke(i, totalParts)
            }

            // 如果上传出错，终止上传（成功码为 200）
            if (response.code != 200) {
                // Any other code stops the loop here; the remaining parts are never sent.
                return response
            }
            // 如果是最后一片，返回响应
            if (partIndex == totalParts) {
                // Reached only after every part returned code 200.
                return response
            }
        }
        // 文件为空时没有分片，返回默认响应
        return response
    }

    companion object

}
