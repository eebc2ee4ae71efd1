package com.jallalix.alphy.publicFunc.bean;

/**
 * 上传文件的消息体
 */

public class UploadFileVO {
}
