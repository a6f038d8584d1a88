/*
 * Counts atoms of nine elements as their buttons are tapped, and shows the molecule's running
 * relative molecular mass and each element's mass percentage. Each element button adds one to that
 * element's count and adds its rounded atomic mass to the shared total masall. It then updates its
 * count label and calls zlfs, which rebuilds the total label and all nine percentages from the
 * counts and masall. The reset button zeroes the counts, blanks the count labels and refreshes the
 * percentages once more. Only after that does it zero masall and write a greeting into the total
 * label.
 */
package com.cyvavio.jhsmar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class chemar extends AppCompatActivity {
    /**
     * Sum of atomic mass over every atom tapped so far. It is the divisor for all percentages in
     * zlfs, so it must stay in step with the count fields.
     */
    private float masall;//相对分子质量
    /**
     * Each holds an element's share of masall as a percentage rounded to one decimal place,
     * rewritten on every zlfs call.
     */
    private float jsfss,jsfso,jsfsc,jsfsmn,jsfsh,jsfsk,jsfsn,jsfscl,jsfsp;//质量分数
    private Button ysh,ysn,yss,ysp,ysc,ysmn,yso,yscl,ysk;//元素
    /**
     * Atom counts per element. Each grows by one per tap and returns to zero on reset, and zlfs
     * multiplies them by the same masses the buttons add.
     */
    private int jsh,jsc,jso,jsn,jss,jsp,jsmn,jscl,jsk;//计数
    private Button reset;
    private TextView mass;
    private TextView mash,masn,maso,masp,masliu,masc,mask,masmn,mascl;//各元素的数量
    private TextView fsh,fsn,fss,fso,fsp,fsc,fsk,fsmn,fscl;//计算的分数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chemar);
        //获取ID
        ysh = (Button) findViewById(R.id.ysh);//氢元素
        yso = (Button) findViewById(R.id.yso);//氧元素
        ysc = (Button) findViewById(R.id.ysc);//碳元素
        ysn = (Button)  findViewById(R.id.ysn);//氮元素
        yss = (Button) findViewById(R.id.yss);//硫元素
        ysp = (Button) findViewById(R.id.ysp);//磷元素
        ysk = (Button) findViewById(R.id.ysk);//钾元素
        yscl = (Button) findViewById(R.id.yscl);//氯元素
        ysmn = (Button) findViewById(R.id.ysmn);//锰元素
        reset =(Button) findViewById(R.id.reset);//重置
        mash =(TextView) findViewById(R.id.mash);//氢的数量
        maso =(TextView) findViewById(R.id.maso);//氧的数量
        masc =(TextView) findViewById(R.id.masc);//碳的数量
        masliu =(TextView) findViewById(R.id.masliu);//硫的数量
        masn = (TextView) findViewById(R.id.masn);//氮的数量
        masp = (TextView) findViewById(R.id.masp);//磷的数量
        mask = (TextView) findViewById(R.id.mask);//钾的数量
        masmn = (TextView) findViewById(R.id.masmn);//锰的数量
        mascl = (TextView) findViewById(R.id.mascl);//氯的数量
        fsh = (TextView) findViewById(R.id.fsh);//氢的分数
        fsc = (TextView) findViewById(R.id.fsc);//碳的分数
        fso = (TextView) findViewById(R.id.fso);//氧的分数
        fss = (TextView) findViewById(R.id.fss);//硫的分数
        fsn = (TextView) findViewById(R.id.fsn);//氮的分数
        fsp = (TextView) findViewById(R.id.fsp);//磷的分数
        fsk = (TextView) findViewById(R.id.fsk);//钾的分数
        fsmn = (TextView) findViewById(R.id.fsmn);//锰的分数
        fscl = (TextView) findViewById(R.id.fscl);//氯的分数
        mass = (TextView) findViewById(R.id.mass);//总相对分子质量
        jsh=jsc=jso=jsn=jss=jsp=jsk=jsmn=jscl=0;//计数都为0
        masall = 0;//总相对分子质量为0
        //以下是按钮按下相关计算
        ysh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//氢
                // Count and total are both updated before zlfs runs, because zlfs reads them. A
                // tap on one element changes every percentage, since the shared total grows.
                jsh += 1;
                // Each button adds a fixed rounded atomic mass: 1 here, then 16, 12, 32, 31, 14,
                // 39, 35.5 and 55 below. zlfs must use the same value per element, or the
                // percentages stop adding up to about 100.
                masall +=1;
                mash.setText(jsh + "");
                zlfs();
            }
        });
        yso.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//氧
                jso += 1;
                masall +=16;
                maso.setText(jso + "");
                zlfs();
            }
        });
        ysc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//碳
                jsc += 1;
                masall +=12;
                masc.setText(jsc + "");
                zlfs();
            }
        });
        yss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//硫
                jss += 1;
                masall +=32;
                masliu.setText(jss + "");
                zlfs();
            }
        });


        ysp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//磷
                jsp += 1;
                masall +=31;
                masp.setText(jsp + "");
                zlfs();
            }
        });
        ysn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//氮
                jsn += 1;
                masall +=14;
                masn.setText(jsn + "");
                zlfs();
            }
        });
        ysk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//钾
                jsk += 1;
                masall +=39;
                mask.setText(jsk + "");
                zlfs();
            }
        });
        yscl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//氯
                jscl += 1;
                // 35.5 is a double; the compound assignment narrows the sum back to float, so no
                // cast is needed.
                masall +=35.5;
                mascl.setText(jscl + "");
                zlfs();
            }
        });
        ysmn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//锰
                jsmn += 1;
                masall +=55;
                masmn.setText(jsmn + "");
                zlfs();
            }
        });
//以上是按钮按下相关计算
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {//重置
                mash.setText("");
                masc.setText("");
                masliu.setText("");
                masn.setText("");
                maso.setText("");
                masp.setText("");
                mask.setText("");
                masmn.setText("");
                mascl.setText("");
                jsh=0;
                jsc=0;
                jso=0;
                jsn=0;
                jss=0;
                jsp=0;
                jsk=0;
                jsmn=0;
                jscl=0;
                // zlfs runs while masall still holds the old total and the counts are already
                // zero, so after any earlier tap each percentage label becomes 0.0% before the
                // total is cleared.
                zlfs();
                masall = 0;
                // Overwrites the total that zlfs just wrote, so the greeting shows instead of a
                // mass.
                mass.setText("Welcome!");
            }
        });

    }
    /**
     * Recomputes the total label and all nine percentages from the counts and masall. It keeps no
     * state of its own and is called after every change.
     */
    protected void zlfs(){
        mass.setText(masall + "");
        // The count times mass times 1000 is an int product and becomes float only when divided by
        // masall. The result is ten times the percentage, so one decimal survives rounding.
        jsfsc = (jsc*12 * 100 *10 ) / masall;//碳的质量分数
        jsfso = (jso*16 * 100 *10) / masall;//氧的质量分数
        jsfsn = (jsn*14 * 100 *10 ) / masall;//氮的质量分数
        jsfss = (jss*32 * 100 *10 ) / masall;//硫的质量分数
        jsfsh = (jsh*1 * 100 *10) / masall;//氢的质量分数
        jsfsp = (jsp*31 * 100 *10) / masall;//磷的质量分数
        jsfsk = (jsk*39 * 100*10) / masall;//钾的质量分数
        jsfsmn = (jsmn*55 * 100*10) / masall;//锰的质量分数
        // The 35.5 factor makes this expression double, hence the cast back to float.
        jsfscl = (float) (jscl*35.5 * 100*10 / masall);//氯的质量分数
        // Rounding then dividing by 10 keeps one decimal. For water, hydrogen gives 2*1*1000/18 =
        // 111.1, rounded to 111 and shown as 11.1%; oxygen gives 16000/18 = 888.9, rounded to 889
        // and shown as 88.9%.
        jsfsc = Math.round(jsfsc);
        jsfsc = jsfsc/10;
        jsfso = Math.round(jsfso);
        jsfso = jsfso/10;
        jsfsn = Math.round(jsfsn);
        jsfsn = jsfsn/10;
        jsfss = Math.round(jsfss);
        jsfss = jsfss/10;
        jsfsh = Math.round(jsfsh);
        jsfsh = jsfsh/10;
        jsfsp = Math.round(jsfsp);
        jsfsp = jsfsp/10;
        jsfsk = Math.round(jsfsk);
        jsfsk = jsfsk/10;
        jsfsmn = Math.round(jsfsmn);
        jsfsmn = jsfsmn/10;
        jsfscl = Math.round(jsfscl);
        jsfscl = jsfscl/10;
        fsc.setText(jsfsc + "%");
        fso.setText(jsfso + "%");
        fss.setText(jsfss + "%");
        fsn.setText(jsfsn + "%");
        fsh.setText(jsfsh + "%");
        fsp.setText(jsfsp + "%");
        fsk.setText(jsfsk + "%");
        fsmn.setText(jsfsmn + "%");
        fscl.setText(jsfscl + "%");
}}
