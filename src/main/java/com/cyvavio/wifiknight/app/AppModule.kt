/*
 * Dagger module that provides a Qiniu UploadManager built with no arguments; @Singleton lets its
 * component reuse one instance.
 */
package com.cyvavio.wifiknight.app

import com.qiniu.android.storage.UploadManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    /**
     * 提供七牛上传管理器
     *
     * @return [UploadManager]
     */
    @Singleton
    @Provides
    fun provideUploadManager(): UploadManager {
        return UploadManager()
    }
}
