package com.renrilin.stepaward.module.dialog.stepReward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringDecryptor;

public class ShowStepRewardDialogActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ShowStepRewardDialogActivity substitute = (ShowStepRewardDialogActivity)target;
        substitute.rewardType = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.rewardType);


        substitute.rewardAmount = substitute.getIntent().getIntExtra(StringDecryptor.decrypt(""), substitute.rewardAmount);


        substitute.rewardId = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));


        substitute.source = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));


    }
}
