/*
 * Requests the user's income records from the orders user_income path as a list of Income.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.usercenter.model.Income;

public final class UserIncomeRequest extends ApiRequest<List<Income>>{


    public UserIncomeRequest(){
        setMethod(0);
        setPath("/yuer/api/service/orders/user_income/");
    }
}
