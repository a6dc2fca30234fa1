// Stand-in of the ad SDK (an ad service that can't be had here): the user's info with the coin balance.
package com.xm.ark.base.common.account;

public class UserInfoBean {

    private final UserCoin userCoin;

    public UserInfoBean(int coin) {
        userCoin = new UserCoin(coin);
    }

    public UserCoin getUserCoin() {
        return userCoin;
    }

    public static class UserCoin {

        private final int coin;

        UserCoin(int coin) {
            this.coin = coin;
        }

        public int getCoin() {
            return coin;
        }
    }
}
