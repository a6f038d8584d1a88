/*
 * Works out a load's electrical values from a rated power, a rated voltage and an actual voltage
 * typed by the user. On each tap of the calculate button, blank fields become 0 and all three are
 * parsed; text that does not parse only blanks the four results. If any input is zero, each zero
 * field gets its own helper, which clears that field, shows a toast and blanks the results.
 * Otherwise the rated current, resistance, actual power and actual current are computed and shown.
 */
package com.cyvavio.jhsmar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class phyele extends AppCompatActivity {
    private EditText edp,edu,sju;//额定功率;额定电压;实际电压
    private TextView eda,dzr,sjp,sja;//额定电流;电阻值;实际功率;实际电流
    private Button jisuan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phyele);
        //获取控件
        edp = (EditText) findViewById(R.id.edp);
        edu = (EditText) findViewById(R.id.edu);
        sju = (EditText) findViewById(R.id.sju);
        eda = (TextView) findViewById(R.id.eda);
        sjp = (TextView) findViewById(R.id.sjp);
        dzr = (TextView) findViewById(R.id.dzr);
        sja = (TextView) findViewById(R.id.sja);
        jisuan = (Button) findViewById(R.id.jisuan);

        jisuan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取输入值
                if("".equals(edp.getText().toString())){
                    // Blank fields are filled with 0 so they fail the zero test below, which
                    // empties them again and names them in a toast.
                    edp.setText("0");
                }
                if("".equals(sju.getText().toString())){
                    sju.setText("0");
                }
                if("".equals(edu.getText().toString())){
                    edu.setText("0");
                }
                String edp_j = edp.getText().toString();//edp,额定功率,字符串
                String edu_j = edu.getText().toString();//edu,额定电压,字符串
                String sju_j = sju.getText().toString();//sju,实际电压,字符串
                float sju_jf, edu_jf, edp_jf;
                try {
                    sju_jf = Float.valueOf(sju_j);//float
                    edu_jf = Float.valueOf(edu_j);//float
                    edp_jf = Float.valueOf(edp_j);//float
                } catch (NumberFormatException e) {//不是数字,如单独的"-"或"."
                    resettv();
                    return;
                }
            //获取完成
                if(edp_jf == 0 || edu_jf == 0 || sju_jf == 0){
                    // The nesting reaches each zero input once. Rated power is checked first with
                    // the other two inside it, otherwise actual voltage, otherwise rated voltage.
                    // So every zero field is cleared and reported, with rated power's toast first.
                    if(edp_jf == 0){
                        edperror();//函数处理额定功率为0
                        if(edu_jf == 0){
                            eduerror();//函数处理额定电压为0
                        }
                        if(sju_jf == 0){
                            sjuerror();//函数处理实际电压为0
                        }
                    }else {
                        if(sju_jf == 0){
                            sjuerror();
                            if(edu_jf == 0){
                                eduerror();
                            }
                        }else {
                            if(edu_jf == 0){
                                eduerror();
                                if(sju_jf == 0){
                                    sjuerror();
                                }
                            }else {
                                if(sju_jf == 0){
                                    sjuerror();
                                }
                            }
                        }
                    }
                }else{//没有0值,下面进行计算
                    // Resistance comes from the rated values and is taken as fixed. With 60 W at
                    // 12 V the current is 5 A and the resistance 12/5 = 2.4 Ω; at an actual 6 V
                    // the power is 36/2.4 = 15 W and the current 6/2.4 = 2.5 A.
                    float eda_jf = edp_jf/edu_jf;//额定电流
                    float dzr_jf = edu_jf/eda_jf;//电阻值
                    float sjp_jf = (sju_jf * sju_jf)/dzr_jf;//实际功率
                    float sja_jf = sju_jf/dzr_jf;//实际电流
                    eda.setText("额定电流：" + eda_jf + " A");
                    dzr.setText("电阻值：    " + dzr_jf + " Ω");
                    sjp.setText("实际功率：" + sjp_jf + " W");
                    sja.setText("实际电流：" + sja_jf + " A");
                }
            }
        });



    }
    /**
     * Each error helper empties the offending input so the next tap sees it as blank again. It
     * then blanks the results so no stale values sit beside the warning.
     */
    private void sjuerror(){
        sju.setText("");
        Toast.makeText(phyele.this,"实际电压不能为 0",Toast.LENGTH_LONG).show();
        resettv();//重置Textview
    }
    private void edperror(){
        edp.setText("");
        Toast.makeText(phyele.this,"额定功率不能为 0",Toast.LENGTH_LONG).show();
        resettv();//重置Textview
    }
    private void eduerror(){
        edu.setText("");
        Toast.makeText(phyele.this,"额定电压不能为 0",Toast.LENGTH_LONG).show();
        resettv();//重置Textview
    }
    /**
     * Blanks only the four result labels; the three inputs are left as they are.
     */
    private void resettv() {
        eda.setText("");
        dzr.setText("");
        sja.setText("");
        sjp.setText("");
    }//以上三个函数作用：弹出toast,提醒错误值原因；调用函数resettv();重置四个有关计算的textview
}
