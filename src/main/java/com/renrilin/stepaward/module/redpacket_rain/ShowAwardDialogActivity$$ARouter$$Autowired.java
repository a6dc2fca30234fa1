package com.renrilin.stepaward.module.redpacket_rain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringDecryptor;

public class ShowAwardDialogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowAwardDialogActivity substitute = (ShowAwardDialogActivity)target;
    substitute.awardJson = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));
    substitute.showFlag = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt(""), substitute.showFlag);
  }
}
