/*
 * Finds the vertex and axis of symmetry of the parabola y=a*x^2+b*x+c from three typed
 * coefficients when the calculate button is tapped. Blank fields are set to 0 and parsed; on a
 * parse error the tap ends and the old output stays. The handler writes the formula, vertex and
 * axis. If a is zero, it then shows a dialog and blanks the a field and every output.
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

public class functionmaster extends AppCompatActivity {
    private Button fmnext;
    private TextView dingdian, hanshu, dcz;
    private EditText fma, fmb, fmc;
    /**
     * Sign text put before b and c in the shown formula: a plus sign when the value is not
     * negative, otherwise empty so the typed minus sign stands alone.
     */
    private String bf, cf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.functionmaster);
        fmnext = (Button) findViewById(R.id.fmnext);//计算
        dingdian = (TextView) findViewById(R.id.dingdian);//顶点
        hanshu = (TextView) findViewById(R.id.hanshu);//函数
        dcz = (TextView) findViewById(R.id.dcz);//对称轴
        fma = (EditText) findViewById(R.id.fma);//a
        fmb = (EditText) findViewById(R.id.fmb);//b
        fmc = (EditText) findViewById(R.id.fmc);//c
        //完成控件调用
        fmnext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(fma.getText().toString())) {
                    fma.setText("0");
                    fma.setSelection(1);
                }
                if ("".equals(fmb.getText().toString())) {
                    fmb.setText("0");
                    fmb.setSelection(1);
                }
                if ("".equals(fmc.getText().toString())) {
                    fmc.setText("0");
                    fmc.setSelection(1);
                }
                String aa = fma.getText().toString();//a,字符串
                String bb = fmb.getText().toString();//b,字符串
                String cc = fmc.getText().toString();//c,字符串
                float aaa, bbb, ccc;
                try {
                    aaa = Float.valueOf(aa);//a
                    bbb = Float.valueOf(bb);//b
                    ccc = Float.valueOf(cc);//c
                } catch (NumberFormatException e) {//不是数字,如单独的"-"或"."
                    return;
                }
                if (bbb >= 0) {
                    bf = "+";
                } else {
                    bf = "";
                }
                if (ccc >= 0) {
                    cf = "+";
                } else {
                    cf = "";
                }
                // The vertex x is -b/(2a), written as -0.5*b/a; with a=1, b=-2 it is 1.0.
                float x = (float) (-0.5 * bbb / aaa);//获得顶点横坐标
                float yu = (4 * aaa * ccc) - (bbb * bbb);
                // The vertex y is (4ac-b^2)/(4a); with a=1, b=-2, c=3 this is (12-4)/4 = 2.0, so
                // the vertex shows as (1.0,2.0).
                float y = yu / (4 * aaa);//获得顶点值
                // The formula uses the typed strings, not the parsed floats, so an entered 1 stays
                // 1 rather than 1.0.
                hanshu.setText("y=" + aa + "x^2" + bf + bb + "x" + cf + cc);
                dingdian.setText("顶点：(" + x + "," + y + ")");
                dcz.setText("关于直线：x=" + x + " 轴对称");
                // This is checked after display on the parsed value. With a=0 the divisions above
                // give Infinity or NaN, and these lines clear that output.
                if (aaa == 0) {
                    //以下为警告
                    AlertDialog.Builder dialog = new AlertDialog.Builder(functionmaster.this);
                    dialog.setTitle("错误的解析式！");
                    dialog.setCancelable(true);
                    dialog.setMessage("在二次函数 y=ax^2+bx+c 中，a不能为0");
                    dialog.setPositiveButton("好", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                    //以上为警告
                    fma.setText("");
                    hanshu.setText("");
                    dingdian.setText("");
                    dcz.setText("");
                }
            }
        });
    }
}
