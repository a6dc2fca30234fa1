package com.renrilin.stepaward.module.withdraw;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.book.step.StringDecryptor;

public class WithdrawSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawSuccessActivity substitute = (WithdrawSuccessActivity)target;
    substitute.amount = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));
    substitute.orderNo = substitute.getIntent().getStringExtra(StringDecryptor.decrypt(""));
    substitute.withdrawTime = substitute.getIntent().getLongExtra(StringDecryptor.decrypt(""), substitute.withdrawTime);
  }
}
