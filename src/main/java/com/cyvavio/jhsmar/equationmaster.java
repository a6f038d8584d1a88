/*
 * Solves a*x^2+b*x+c=0 for the three coefficients typed into the text fields each time the
 * calculate button is tapped. The click handler fills empty fields with 0, parses all three, and
 * computes the discriminant and both roots with the quadratic formula. It writes the equation and
 * the roots. Two later checks then overwrite that output: one when the discriminant is negative,
 * and one when a is zero, which also shows a dialog.
 */
package com.cyvavio.jhsmar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class equationmaster extends AppCompatActivity {
    private TextView x1, x2;
    private EditText ema, emb, emc;
    private Button emnext;
    private TextView fangcheng, dkh;//方程;大括号
    /**
     * Joining text put before b and c in the shown equation: a plus sign, or nothing when the
     * number's own minus sign already separates the terms.
     */
    private String fhb, fhc;//方程字符
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equationmaster);
        //获取控件
        x1 = (TextView) findViewById(R.id.x1);//X1
        x2 = (TextView) findViewById(R.id.x2);//X2
        ema = (EditText) findViewById(R.id.ema);//a
        emb = (EditText) findViewById(R.id.emb);//b
        emc = (EditText) findViewById(R.id.emc);//c
        emnext = (Button) findViewById(R.id.emnext);//计算
        fangcheng = (TextView) findViewById(R.id.fangcheng);//方程
        dkh = (TextView) findViewById(R.id.dkh);//大括号
        //完成控件调用
        emnext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取输入框值，空输入按0处理
                if ("".equals(ema.getText().toString())) {
                    // Blank input becomes the text 0 with the caret placed after it, so parsing
                    // sees a number and the user sees the value used.
                    ema.setText("0");
                    ema.setSelection(1);
                }
                if ("".equals(emb.getText().toString())) {
                    emb.setText("0");
                    emb.setSelection(1);
                }
                if ("".equals(emc.getText().toString())) {
                    emc.setText("0");
                    emc.setSelection(1);
                }
                String aa = ema.getText().toString();//a,字符串
                String bb = emb.getText().toString();//b,字符串
                String cc = emc.getText().toString();//c,字符串
                float aaa, bbb, ccc;
                try {
                    aaa = Float.valueOf(aa);//a
                    bbb = Float.valueOf(bb);//b
                    ccc = Float.valueOf(cc);//c
                } catch (NumberFormatException e) {//不是数字,如单独的"-"或"."
                    // Unparsable text ends the tap silently, leaving whatever the previous tap
                    // displayed.
                    return;
                }
                //计算delta
                float delta = (bbb * bbb) - (4 * aaa * ccc);
                //计算x1,x2
                float fx1 = (float) (0 - bbb + Math.sqrt(delta)) / (2 * aaa);
                // With a=1, b=-3, c=2, delta is 9-8 = 1, so x1 = (3+1)/2 = 2.0 and this root x2 =
                // (3-1)/2 = 1.0. The equation then shows as 1.0x^2-3.0x+2.0=0. A negative delta
                // makes the square root NaN, and the delta check below replaces that text.
                float fx2 = (float) (0 - bbb - Math.sqrt(delta)) / (2 * aaa);
                if (bbb < 0) {
                    fhb = "";//b为负数时，连接字符为空
                } else {
                    fhb = "+";
                }
                if (ccc < 0) {
                    fhc = "";
                } else {
                    fhc = "+";
                }
                fangcheng.setText(aaa + "x^2" + fhb + bbb + "x" + fhc + ccc + "=0");
                x1.setText("x1=" + fx1);
                x2.setText("x2=" + fx2);
                // The brace groups the two root lines as a pair; it is cleared whenever roots are
                // not shown.
                dkh.setText("{");
                //当delta<0,无实数根
                if (delta < 0) {
                    // The equation and x1 lines are reused to report the negative discriminant,
                    // e.g. a=1, b=0, c=1 gives Δ=-4.0<0.
                    fangcheng.setText("方程无实数根");
                    x1.setText("Δ=" + delta + "<0");
                    x2.setText("");
                    dkh.setText("");
                }
                // This compares the parsed value, so 0.0 or 00 is rejected too. It runs last so
                // that its clearing overrides every result set above.
                if (aaa == 0) {
                    //以下为调出警告
                    AlertDialog.Builder dialog = new AlertDialog.Builder(equationmaster.this);
                    dialog.setTitle("错误的方程！");
                    dialog.setCancelable(true);
                    dialog.setMessage("在一元二次方程 ax^2+bx+c=0 中，a不能为0");
                    dialog.setPositiveButton("好", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                    //以上为调出警告
                    ema.setText("");
                    fangcheng.setText("");
                    x1.setText("");
                    x2.setText("");
                    dkh.setText("");
                }
//完成警告调出和处理
            }
        });
    }
}
