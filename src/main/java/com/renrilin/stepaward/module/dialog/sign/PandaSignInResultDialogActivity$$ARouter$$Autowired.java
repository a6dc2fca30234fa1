package com.renrilin.stepaward.module.dialog.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringDecryptor;

public class PandaSignInResultDialogActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PandaSignInResultDialogActivity substitute = (PandaSignInResultDialogActivity)target;
        substitute.rewardCoin = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.rewardCoin);
    }
}
