package com.renrilin.stepaward.module.dialog.newUser.redpacket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.book.step.StringDecryptor

/**
 * ARouter的参数自动注入代码
 */
class `RedPacketDialog$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) { 
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as RedPacketDialog
        
        target.pageTag = target.intent.getStringExtra(StringDecryptor.decrypt("")) ?: target.pageTag
        target.message = target.intent.getStringExtra(StringDecryptor.decrypt("")) ?:  target.message
        target.source = target.intent.getStringExtra(StringDecryptor.decrypt("")) ?: target.source

    }
}
