/*
 * Runs a grid arcade game on top of c_App. OnUpdate acts as a per-frame state machine over shared
 * bb_agaw globals and moves through these stages: a staged asset loader, the main and difficulty
 * menus (GameMode 0), one-frame game setup (mode 11), the play loop (mode 10) and a one-frame
 * return step (mode 1) that files the result into the local score tables. Play state lives in flat
 * float arrays: g_plr holds player, colour and difficulty values by fixed index, and g_obj holds
 * ten-float records for shots, enemies and pickups. Scores leave as a brace-joined, scrambled and
 * escaped GET query. The HTTP completion callback, delivered while UpdateAsyncEvents runs,
 * re-enables sending and parses an OnlineScores reply into the online tables that are drawn during
 * play.
 */
package com.RenveRex.CardofTesting;

/**
 * Implements c_IOnHttpRequestComplete so that the request built in p_GetURL reports back to
 * p_OnHttpRequestComplete on this same object.
 */
class c_MyGame extends c_App implements c_IOnHttpRequestComplete{
    /**
     * Holds the last GET started by p_GetURL. The completion callback compares against it, so only
     * that request's reply is copied into g_AGAW_WebReceived.
     */
    c_HttpRequest m_get_req=null;
    /**
     * Runs the c_App constructor and returns this so that construction can be chained, in the same
     * m_..._new style used for c_HttpRequest and c_StringStack below.
     */
    public final c_MyGame m_MyGame_new(){
        super.m_App_new();
        return this;
    }
    /**
     * Starts an asynchronous GET of t_URL with t_Send appended and returns 0 at once; the reply
     * arrives later through p_OnHttpRequestComplete. When t_JaySafe is 1, the payload is first
     * rewritten so that none of nineteen query-sensitive characters reach the URL raw.
     */
    public final int p_GetURL(String t_URL,String t_Send,int t_JaySafe){
        // Escape characters that would break the query string
        if(t_JaySafe==1){
            // Each character becomes a star-bang token such as *!A!*. The tokens contain only
            // stars, bangs and capital letters, none of which are in the replaced set, so later
            // replacements never touch earlier output and the order of these calls does not change
            // the result. For example, a,b becomes a*!T!*b.
            t_Send=bb_std_lang.replace(t_Send,"&","*!A!*");
            t_Send=bb_std_lang.replace(t_Send,"\\","*!B!*");
            t_Send=bb_std_lang.replace(t_Send,"'","*!C!*");
            t_Send=bb_std_lang.replace(t_Send,"`","*!D!*");
            t_Send=bb_std_lang.replace(t_Send,"\"","*!E!*");
            t_Send=bb_std_lang.replace(t_Send,"/","*!F!*");
            t_Send=bb_std_lang.replace(t_Send,">","*!G!*");
            t_Send=bb_std_lang.replace(t_Send,"#","*!H!*");
            t_Send=bb_std_lang.replace(t_Send,"^","*!I!*");
            t_Send=bb_std_lang.replace(t_Send,"{","*!J!*");
            t_Send=bb_std_lang.replace(t_Send,"}","*!K!*");
            t_Send=bb_std_lang.replace(t_Send,"<","*!L!*");
            t_Send=bb_std_lang.replace(t_Send,"|","*!M!*");
            t_Send=bb_std_lang.replace(t_Send,"%","*!P!*");
            t_Send=bb_std_lang.replace(t_Send,"?","*!Q!*");
            t_Send=bb_std_lang.replace(t_Send,"+","*!R!*");
            t_Send=bb_std_lang.replace(t_Send,"$","*!S!*");
            t_Send=bb_std_lang.replace(t_Send,",","*!T!*");
            t_Send=bb_std_lang.replace(t_Send," ","*!U!*");
        }
        // The request object goes into m_get_req before Send so that the callback can recognise
        // it. A later call replaces it, so only the newest request's reply is stored as
        // g_AGAW_WebReceived.
        m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+t_Send,this);
        m_get_req.p_Send();
        // Marks a request as in flight; the callback moves g_AGAW_WebQueue to 2 and replaces the
        // N/A placeholder with the response text.
        bb_agaw.g_AGAW_WebQueue=1;
        bb_agaw.g_AGAW_WebReceived="N/A";
        return 0;
    }
    /**
     * Builds and posts the score payload when sending is allowed, then returns 0 whether or not
     * anything was sent. t_special is written as a four-digit field, and the per-board score pairs
     * are added only when it is 0.
     */
    public final int p_SendScores(int t_special){
        // There are two gates: names must be enabled and g_AGAW_CanSend must be 1. Clearing
        // CanSend below stops a second post from starting until the HTTP callback, OnResume,
        // p_ManageOnline or a forced send in OnUpdate sets it back to 1.
        if(bb_agaw.g_AGAW_AllowName!=0 && bb_agaw.g_AGAW_CanSend==1){
            // A player still carrying the default name, with its three trailing spaces, is not
            // submitted.
            if(bb_agaw.g_MyName().compareTo("Enter Name   ")!=0){
                bb_agaw.g_AGAW_CanSend=0;
                c_StringStack t_SS=new c_StringStack().m_StringStack_new2();
                t_SS.p_Push4(bb_agaw.g_MyUserID());
                t_SS.p_Push4("{");
                t_SS.p_Push4(bb_agaw.g_MyName());
                t_SS.p_Push4("{");
                // Zero-pads to four digits by prefixing 0000 and keeping the rightmost four
                // characters through g_Right. A game number of 521 becomes 0000521 and then 0521;
                // a value above 9999 would lose its leading digits.
                t_SS.p_Push4(bb_agaw.g_Right("0000"+String.valueOf(bb_agaw.g_AGAW_GameNum),4));
                t_SS.p_Push4("{");
                t_SS.p_Push4(bb_agaw.g_Right("0000"+String.valueOf(bb_agaw.g_AGAW_GameVersion),4));
                t_SS.p_Push4("{");
                t_SS.p_Push4(bb_agaw.g_Right("0000"+String.valueOf(t_special),4));
                t_SS.p_Push4("{");
                if(t_special==0){
                    // Adds one pair per board for boards 1 to g_AGAW_Levels. Each pair is the best
                    // score at slot board*20 and its companion value at board*20+10, the same
                    // layout p_GotoMenu writes. With three levels, the boards read are 20, 40 and
                    // 60.
                    for(int t_m=0;t_m<=bb_agaw.g_AGAW_Levels-1;t_m=t_m+1){
                        t_SS.p_Push4(String.valueOf(bb_agaw.g_AGAW_Score[(t_m+1)*20]));
                        t_SS.p_Push4("{");
                        t_SS.p_Push4(String.valueOf(bb_agaw.g_AGAW_Score[(t_m+1)*20+10]));
                        t_SS.p_Push4("{");
                    }
                }
                // Closes the field list with an AGAW marker followed by a brace, so the joined
                // string ends with a delimiter like every field before it.
                t_SS.p_Push4("AGAW{");
                String t_sendb=t_SS.p_Join("");
                // The join uses an empty separator because the braces were pushed as items of
                // their own. The whole string then passes through g_Scramble, and p_GetURL's
                // escaping runs on the scrambled text.
                t_sendb=bb_agaw.g_Scramble(t_sendb);
                // The base address carries the padded game number as its own parameter and ends at
                // Score=, so the escaped payload becomes that parameter's value.
                String t_send="http://scores.example/Scores.php?Game="+bb_agaw.g_Right("0000"+String.valueOf(bb_agaw.g_AGAW_GameNum),4)+"&Score=";
                p_GetURL(t_send,t_sendb,1);
            }
        }
        return 0;
    }
    /**
     * Runs once at start-up. It configures the shared library, loads saved data with g_Load,
     * resets the game tables and sets g_AGAW_Loader to 1, so OnUpdate spends the following frames
     * in p_LoadScreen before any menu appears.
     */
    @Override
    public final int p_OnCreate(){
        bb_agaw.g_SetGameNumber(521);
        bb_agaw.g_SetKeyword("KEYWORD_PLACEHOLDER");
        bb_agaw.g_AllowName(1);
        bb_agaw.g_ShowQuitButton(0);
        bb_agaw.g_SetOUYA(0);
        bb_agaw.g_AllowMouseAnalogue(1);
        bb_agaw.g_MixControls(1);
        bb_agaw.g_SetOUYA(1);
        bb_app.g_SetUpdateRate(60);
        bb_agaw.g_SetCLSCol(0,0,0,1);
        bb_agaw.g_ResetDraw();
        // A nonzero loader value sends OnUpdate into p_LoadScreen every frame until that method
        // drops it back to 0.
        bb_agaw.g_AGAW_Loader=1;
        bb_agaw.g_AGAW_GameMode=0;
        bb_agaw.g_Load();
        bb_agaw.g_LockKeys();
        // Menu page 1 is the top-level list drawn by p_Menu_A or p_Menu_A_Plus. MenuPos[2] is the
        // difficulty highlight, so the Easy/Normal/Hard list opens on Normal.
        bb_agaw.g_AGAW_MenuPos[0]=1;
        bb_agaw.g_AGAW_MenuPos[2]=1;
        // MenuPos[5] is the sweep offset of the main menu's two triangles. Starting it near the
        // screen width lets it fall by 32 per frame while the top page shows, which brings them
        // into place.
        bb_agaw.g_AGAW_MenuPos[5]=bb_agaw.g_jscrw-32;
        bb_agaw.g_AGAW_OptCred=0;
        bb_agaw.g_FlushGame(1,1,1);
        bb_agaw.g_DefaultCredits();
        bb_agaw.g_AddCredit("","","","","");
        for(int t_n=0;t_n<=9;t_n=t_n+1){
            bb_agaw.g_Joy_Disable[t_n]=0;
        }
        // Tries to post the saved scores at launch; p_SendScores does nothing unless
        // g_AGAW_CanSend is already 1. Clearing g_AGAW_ForceSend afterwards keeps OnUpdate from
        // sending again on its first frame.
        p_SendScores(0);
        bb_agaw.g_AGAW_ForceSend=0;
        return 0;
    }
    /**
     * Re-enables score posting whenever the app resumes, so a send that was held back by the
     * in-flight gate can go out again.
     */
    @Override
    public final int p_OnResume(){
        bb_agaw.g_AGAW_CanSend=1;
        return 0;
    }
    /**
     * Delegates each frame's rendering to g_RenderWorld; the menu and game methods here only issue
     * their draw calls from OnUpdate.
     */
    @Override
    public final int p_OnRender(){
        bb_agaw.g_RenderWorld();
        return 0;
    }
    /**
     * Performs one step of the staged loader per frame. The current g_AGAW_Loader value picks at
     * most one asset group to load or a sound to play, then the counter advances and a tile-drop
     * logo and Loading caption are drawn. Values without a branch, such as 3 to 29, only animate,
     * which gives the logo time to fall before the later loads.
     */
    public final int p_LoadScreen(){
        String t_ftxt="";
        float t_u=.0f;
        // Step 1 runs g_SetSet and loads font 99 and sound 96 before anything later depends on
        // them.
        if(bb_agaw.g_AGAW_Loader==1){
            bb_agaw.g_SetSet(100,1);
            bb_agaw.g_LoadFont(99,"bandwidth");
            bb_agaw.g_LoadSFX(96,-1);
        }else{
            // Step 2 loads image 95 as a sheet of 1024 frames of 32 by 32 pixels. The tile
            // animation below starts drawing from it at step 3, one frame after it is loaded.
            if(bb_agaw.g_AGAW_Loader==2){
                bb_agaw.g_LoadImg(95,"AGAWLogo",32,32,1024);
                bb_agaw.g_LoadSFX(96,-1);
            }else{
                if(bb_agaw.g_AGAW_Loader==5){
                    bb_agaw.g_PlaySFX(96,-1.0f,1.0f,0.0f);
                }else{
                    if(bb_agaw.g_AGAW_Loader==30){
                        bb_agaw.g_LoadImg(96,"AGAWLogo",1024,1024,1);
                        bb_agaw.g_LoadSFX(98,-1);
                    }else{
                        if(bb_agaw.g_AGAW_Loader==31){
                            bb_agaw.g_LoadImg(70,"part-shapefull",32,32,16);
                            bb_agaw.g_LoadSFX(99,-1);
                        }else{
                            if(bb_agaw.g_AGAW_Loader==32){
                                bb_agaw.g_LoadImg(71,"parts_shape",32,32,16);
                                bb_agaw.g_LoadSFX(99,-1);
                            }else{
                                if(bb_agaw.g_AGAW_Loader==33){
                                    bb_agaw.g_LoadImg(72,"parts_smoke",32,32,16);
                                    bb_agaw.g_LoadSFX(99,-1);
                                }else{
                                    if(bb_agaw.g_AGAW_Loader==34){
                                        bb_agaw.g_LoadImg(73,"parts_cluster",32,32,16);
                                        bb_agaw.g_LoadSFX(99,-1);
                                    }else{
                                        if(bb_agaw.g_AGAW_Loader==35){
                                            bb_agaw.g_LoadImg(74,"parts_stars",32,32,16);
                                        }else{
                                            if(bb_agaw.g_AGAW_Loader==36){
                                                bb_agaw.g_LoadImg(80,"Buttons",64,64,16);
                                            }else{
                                                if(bb_agaw.g_AGAW_Loader==37){
                                                    bb_agaw.g_LoadImg(90,"icons",128,128,16);
                                                }else{
                                                    if(bb_agaw.g_AGAW_Loader==38){
                                                        bb_agaw.g_LoadImg(91,"circle",256,256,4);
                                                    }else{
                                                        if(bb_agaw.g_AGAW_Loader==39){
                                                            bb_agaw.g_LoadImg(69,"logo",1024,512,1);
                                                        }else{
                                                            if(bb_agaw.g_AGAW_Loader==40){
                                                                bb_agaw.g_LoadImg(68,"menu",1024,1024,4);
                                                            }else{
                                                                if(bb_agaw.g_AGAW_Loader==41){
                                                                    bb_agaw.g_LoadImg(81,"options",68,68,49);
                                                                }else{
                                                                    if(bb_agaw.g_AGAW_Loader==42){
                                                                        bb_agaw.g_LoadImg(82,"scoreboard",256,256,1);
                                                                    }else{
                                                                        if(bb_agaw.g_AGAW_Loader==43){
                                                                            bb_agaw.g_LoadImg(1,"gfx",36,36,49);
                                                                        }else{
                                                                            if(bb_agaw.g_AGAW_Loader==44){
                                                                                bb_agaw.g_LoadImg(92,"light",128,128,4);
                                                                            }else{
                                                                                if(bb_agaw.g_AGAW_Loader==45){
                                                                                    bb_agaw.g_LoadSFX(2,-1);
                                                                                }else{
                                                                                    if(bb_agaw.g_AGAW_Loader==46){
                                                                                        bb_agaw.g_LoadSFX(3,-1);
                                                                                    }else{
                                                                                        if(bb_agaw.g_AGAW_Loader==47){
                                                                                            bb_agaw.g_LoadSFX(4,-1);
                                                                                        }else{
                                                                                            if(bb_agaw.g_AGAW_Loader==48){
                                                                                                bb_agaw.g_LoadSFX(5,-1);
                                                                                            }else{
                                                                                                if(bb_agaw.g_AGAW_Loader==49){
                                                                                                    bb_agaw.g_LoadSFX(6,-1);
                                                                                                }else{
                                                                                                    if(bb_agaw.g_AGAW_Loader==50){
                                                                                                        bb_agaw.g_LoadSFX(7,-1);
                                                                                                    }else{
                                                                                                        if(bb_agaw.g_AGAW_Loader==51){
                                                                                                            bb_agaw.g_LoadSFX(8,-1);
                                                                                                        }else{
                                                                                                            if(bb_agaw.g_AGAW_Loader==52){
                                                                                                                bb_agaw.g_LoadSFX(9,-1);
                                                                                                            }else{
                                                                                                                // Past step 60 the loader resets to 0. The increment
                                                                                                                // below only runs for positive values, so the loader
                                                                                                                // stays 0 and OnUpdate switches to the menus on the
                                                                                                                // next frame. Steps 53 to 60 only animate.
                                                                                                                if(bb_agaw.g_AGAW_Loader>60){
                                                                                                                    bb_agaw.g_AGAW_Loader=0;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Advances one step per frame and holds the main menu's slide-in value at -64, so the
        // title pieces start far off screen when loading ends.
        if(bb_agaw.g_AGAW_Loader>0){
            bb_agaw.g_AGAW_Loader=bb_agaw.g_AGAW_Loader+1;
            bb_agaw.g_AGAW_MenuPos[10]=-64;
        }
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetCol(180.0f,160.0f,120.0f,-100.0f);
        bb_agaw.g_Rect(-128.0f,-128.0f,bb_agaw.g_jscrw+256,bb_agaw.g_jscrh+256,0.0f,0.0f);
        bb_agaw.g_ResetDraw();
        float t_cx=bb_agaw.g_jscrw/2-239.85f;
        float t_cy=bb_agaw.g_jscrh/2-239.85f;
        if(bb_agaw.g_AGAW_Loader>2){
            bb_agaw.g_SetSize(0.5f,-37171);
            for(int t_x=0;t_x<=31;t_x=t_x+1){
                for(int t_y=0;t_y<=31;t_y=t_y+1){
                    // Each of the 32 by 32 tiles falls on its own schedule: u is 30 minus (y -
                    // 0.3x)/4 minus the loader step, floored at 0, and the tile is lifted by 5u²
                    // pixels. Tile (0,0) at step 10 has u 20, sits 2000 pixels high and lands at
                    // step 30. Tile (0,31) lands once the step passes 22.25, so lower rows settle
                    // first and columns further right settle later.
                    t_u=30.0f-(t_y-t_x*0.3f)/4.0f-bb_agaw.g_AGAW_Loader;
                    if(t_u<0.0f){
                        t_u=0.0f;
                    }
                    t_u=t_u*(5.0f*t_u);
                    // Tiles sit 15.99 pixels apart at half size, and frame x+y*32 picks the
                    // matching piece of the 1024-frame sheet, so the pieces reassemble the whole
                    // image.
                    bb_agaw.g_DrawImg(95,t_x*15.99f+t_cx,t_y*15.99f+t_cy-t_u,t_x+t_y*32);
                }
            }
        }
        bb_agaw.g_ResetDraw();
        // The count passed to g_rstr is the loader step mod 4 plus 1, so it cycles through 1, 2, 3
        // and 4 on both sides of Loading as the steps advance.
        t_ftxt=bb_agaw.g_rstr("",bb_agaw.g_AGAW_Loader%4+1,".")+"Loading"+bb_agaw.g_rstr("",bb_agaw.g_AGAW_Loader%4+1,".");
        bb_agaw.g_Text(bb_agaw.g_jscrw/2,bb_agaw.g_jscrh-64,t_ftxt,1.0f,1.0f,0.0f,0.0f);
        return 0;
    }
    /**
     * Draws one text menu entry at (dx, dy), with an arrow marker in front when t_is is 1. It
     * returns g_MouseIn for a box that starts at dx, is as wide as g_Text's return value minus dx,
     * and is gap minus 8 high, centred on dy. With a gap of 48, the box spans from 20 pixels above
     * dy to 20 below.
     */
    public final int p_TBut(float t_dx,float t_dy,String t_txt,int t_is,int t_gap){
        int t_w=0;
        if(t_is==0){
            t_w=bb_agaw.g_Text(t_dx,t_dy,t_txt,0.0f,1.0f,0.0f,0.0f);
        }
        if(t_is==1){
            t_w=bb_agaw.g_Text(t_dx,t_dy,"> "+t_txt,0.0f,1.0f,0.0f,0.0f);
        }
        return bb_agaw.g_MouseIn(t_dx,t_dy-(t_gap-8)/2,t_w-t_dx,t_gap-8);
    }
    /**
     * Draws a vertical list of the given labels pinned to the bottom of the screen. It returns the
     * 1-based index of the entry confirmed this frame, or -1. The highlight lives in MenuPos[2]: a
     * click on an unhighlighted entry only moves the highlight, and a click or key 10 on the
     * highlighted entry selects it. As a side effect, g_AGAW_Levels becomes the number of labels,
     * which p_SendScores and p_ManageOnline use as the board count.
     */
    public final int p_Menu_Basic(String[] t_MenuSelections){
        int t_Selected=0;
        bb_agaw.g_AGAW_Levels=bb_std_lang.length(t_MenuSelections);
        t_Selected=-1;
        // Moves the main menu's triangles back out by 32 per frame while this list is shown;
        // p_MainMenu clamps the value at the screen width.
        bb_agaw.g_AGAW_MenuPos[5]=bb_agaw.g_AGAW_MenuPos[5]+32;
        bb_agaw.g_ResetDraw();
        bb_agaw.g_AGAW_MenuPos[12]=bb_std_lang.length(t_MenuSelections);
        int t_gap=48;
        // Rows are 48 pixels apart and the last one ends 48 pixels above the bottom. Three labels
        // on a 480-pixel screen start at y 336 and step to 384 and 432.
        int t_y=bb_agaw.g_jscrh-bb_std_lang.length(t_MenuSelections)*t_gap;
        for(int t_n=0;t_n<=bb_std_lang.length(t_MenuSelections)-1;t_n=t_n+1){
            int t_b=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,t_MenuSelections[t_n],(bb_agaw.g_AGAW_MenuPos[2]==t_n ? 1 : 0),t_gap);
            // Key 10 on the highlighted row counts as a click on it.
            if(bb_agaw.g_AGAW_MenuPos[2]==t_n && bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_kdis[0]==0){
                t_b=1;
            }
            t_y=t_y+t_gap;
            // Moves the highlight with a click sound; the selection test below needs the highlight
            // to be on this row already.
            if(t_b==1 && bb_agaw.g_AGAW_MenuPos[2]!=t_n && bb_agaw.g_kdis[0]==0){
                bb_agaw.g_AGAW_MenuPos[2]=t_n;
                bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
                bb_agaw.g_LockKeys();
            }
            if(t_b==1 && bb_agaw.g_AGAW_MenuPos[2]==t_n && bb_agaw.g_kdis[0]==0){
                t_Selected=t_n+1;
                bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
                bb_agaw.g_LockKeys();
            }
        }
        // Key 0 moves the highlight to the previous row and key 8 to the next. The two checks that
        // follow wrap it, so stepping back from the first row lands on the last and stepping past
        // the last returns to the first.
        if(bb_agaw.g_PlayKey(0,-2)!=0.0f && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_AGAW_MenuPos[2]=bb_agaw.g_AGAW_MenuPos[2]-1;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(bb_agaw.g_PlayKey(8,-2)!=0.0f && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_AGAW_MenuPos[2]=bb_agaw.g_AGAW_MenuPos[2]+1;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(bb_agaw.g_AGAW_MenuPos[2]<0){
            bb_agaw.g_AGAW_MenuPos[2]=bb_std_lang.length(t_MenuSelections)-1;
        }
        if(bb_agaw.g_AGAW_MenuPos[2]>bb_std_lang.length(t_MenuSelections)-1){
            bb_agaw.g_AGAW_MenuPos[2]=0;
        }
        bb_agaw.g_ResetDraw();
        bb_agaw.g_Alpha(0.75f);
        // The icon button at (64, 64) and keys 11, 12 and 20 all leave this list by setting
        // MenuPos[0] back to 1, the top-level page.
        if(bb_agaw.g_Button(90,64.0f,64.0f,11)!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_AGAW_MenuPos[0]=1;
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
        }
        if((bb_agaw.g_PlayKey(11,-2)!=0.0f || bb_agaw.g_PlayKey(12,-2)!=0.0f || bb_agaw.g_PlayKey(20,-2)!=0.0f) && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_AGAW_MenuPos[0]=1;
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
        }
        // Every action above needs kdis[0] to be 0. It is reset here only once the mouse and every
        // key this menu reads are up.
        if(bb_agaw.g_mdAll==0 && bb_agaw.g_PlayKey(0,-2)==0.0f && bb_agaw.g_PlayKey(8,-2)==0.0f && bb_agaw.g_PlayKey(10,-2)==0.0f && bb_agaw.g_PlayKey(11,-2)==0.0f && bb_agaw.g_PlayKey(12,-2)==0.0f && bb_agaw.g_PlayKey(20,-2)==0.0f){
            bb_agaw.g_kdis[0]=0;
        }
        return t_Selected;
    }
    /**
     * Top-level menu used when names are disabled. It shows three entries, plus Quit when
     * g_HasQuit is 1, with the highlight in MenuPos[1]. Start Game opens the difficulty page
     * (MenuPos[0] = 2), while Options and Credits set g_AGAW_OptCred so that OnUpdate switches to
     * those screens.
     */
    public final int p_Menu_A(){
        int t_b1=0;
        int t_b2=0;
        int t_b3=0;
        int t_b4=0;
        int t_t=0;
        int t_gap=0;
        int t_y=0;
        bb_agaw.g_ResetDraw();
        t_t=2;
        t_gap=48;
        // The list is anchored to the bottom: four rows of 48 pixels when Quit shows, three
        // otherwise. t_t is the highest index that key 8 may reach.
        t_y=bb_agaw.g_jscrh-4*t_gap;
        if(bb_agaw.g_HasQuit==0){
            t_y=bb_agaw.g_jscrh-3*t_gap;
        }
        t_b1=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Start Game",(bb_agaw.g_AGAW_MenuPos[1]==0 ? 1 : 0),t_gap);
        t_y=t_y+t_gap;
        t_b2=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Options",(bb_agaw.g_AGAW_MenuPos[1]==1 ? 1 : 0),t_gap);
        t_y=t_y+t_gap;
        t_b3=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Credits",(bb_agaw.g_AGAW_MenuPos[1]==2 ? 1 : 0),t_gap);
        t_y=t_y+t_gap;
        if(bb_agaw.g_HasQuit==1){
            t_t=3;
            t_b4=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Quit",(bb_agaw.g_AGAW_MenuPos[1]==3 ? 1 : 0),t_gap);
            t_y=t_y+t_gap;
        }
        // A click on a row that is not highlighted moves the highlight and clears that row's click
        // flag, so the action blocks below do not fire on the same frame.
        if(t_b1!=0 && bb_agaw.g_AGAW_MenuPos[1]!=0 && bb_agaw.g_kdis[0]==0){
            t_b1=0;
            bb_agaw.g_AGAW_MenuPos[1]=0;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(t_b2!=0 && bb_agaw.g_AGAW_MenuPos[1]!=1 && bb_agaw.g_kdis[0]==0){
            t_b2=0;
            bb_agaw.g_AGAW_MenuPos[1]=1;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(t_b3!=0 && bb_agaw.g_AGAW_MenuPos[1]!=2 && bb_agaw.g_kdis[0]==0){
            t_b3=0;
            bb_agaw.g_AGAW_MenuPos[1]=2;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(t_b4!=0 && bb_agaw.g_AGAW_MenuPos[1]!=3 && bb_agaw.g_kdis[0]==0){
            t_b4=0;
            bb_agaw.g_AGAW_MenuPos[1]=3;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        // Unlike in p_Menu_Basic, the highlight does not wrap here; it stops at 0 and at t_t.
        if(bb_agaw.g_PlayKey(0,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]>0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_AGAW_MenuPos[1]=bb_agaw.g_AGAW_MenuPos[1]-1;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(bb_agaw.g_PlayKey(8,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]<t_t && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_AGAW_MenuPos[1]=bb_agaw.g_AGAW_MenuPos[1]+1;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        // Key 10 confirms the highlighted entry by setting its click flag. The flags are acted on
        // below only while kdis[0] is 0.
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==0){
            t_b1=1;
        }
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==1){
            t_b2=1;
        }
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==2){
            t_b3=1;
        }
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==3){
            t_b4=1;
        }
        // Clears kdis[0] only when the mouse and keys 0, 8, 10 and 11 are all up.
        if(bb_agaw.g_mdAll==0 && bb_agaw.g_PlayKey(0,-2)==0.0f && bb_agaw.g_PlayKey(8,-2)==0.0f && bb_agaw.g_PlayKey(10,-2)==0.0f && bb_agaw.g_PlayKey(11,-2)==0.0f){
            bb_agaw.g_kdis[0]=0;
        }
        // Start Game switches to the difficulty page and sets MenuPos[3] to 1.
        if(t_b1!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_agaw.g_AGAW_MenuPos[0]=2;
            bb_agaw.g_AGAW_MenuPos[3]=1;
        }
        // Options sets OptCred to 1, which OnUpdate routes to g_Options, and starts MenuPos[47] at
        // 128.
        if(t_b2!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_agaw.g_AGAW_OptCred=1;
            bb_agaw.g_AGAW_MenuPos[47]=128;
        }
        if(t_b3!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_agaw.g_AGAW_OptCred=2;
        }
        // Quit ends by calling bb_std_lang.error with an empty message.
        if(t_b4!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_std_lang.error("");
        }
        return 0;
    }
    /**
     * Top-level menu used when names are allowed. It follows the same rules as p_Menu_A but has a
     * Name entry second that shows the current name, so the later indices shift by one: Options is
     * 2, Credits 3 and the optional Quit 4. Rows are 40 pixels apart at 0.75 text size.
     */
    public final int p_Menu_A_Plus(){
        int t_b1=0;
        int t_b2=0;
        int t_b3=0;
        int t_b4=0;
        int t_b5=0;
        int t_t=0;
        int t_gap=0;
        int t_y=0;
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetSize(0.75f,-37171);
        t_t=3;
        t_gap=40;
        // There are five rows of 40 pixels with Quit and four without; on a 480-pixel screen
        // without Quit, the first row sits at y 320.
        t_y=bb_agaw.g_jscrh-5*t_gap;
        if(bb_agaw.g_HasQuit==0){
            t_y=bb_agaw.g_jscrh-4*t_gap;
        }
        t_b1=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Start Game",(bb_agaw.g_AGAW_MenuPos[1]==0 ? 1 : 0),t_gap);
        t_y=t_y+t_gap;
        t_b2=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Name - "+bb_agaw.g_MyName(),(bb_agaw.g_AGAW_MenuPos[1]==1 ? 1 : 0),t_gap);
        t_y=t_y+t_gap;
        t_b3=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Options",(bb_agaw.g_AGAW_MenuPos[1]==2 ? 1 : 0),t_gap);
        t_y=t_y+t_gap;
        t_b4=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Credits",(bb_agaw.g_AGAW_MenuPos[1]==3 ? 1 : 0),t_gap);
        t_y=t_y+t_gap;
        if(bb_agaw.g_HasQuit==1){
            t_t=4;
            t_b5=p_TBut(0.25f*bb_agaw.g_jscrw,t_y,"Quit",(bb_agaw.g_AGAW_MenuPos[1]==4 ? 1 : 0),t_gap);
            t_y=t_y+t_gap;
        }
        if(t_b1!=0 && bb_agaw.g_AGAW_MenuPos[1]!=0 && bb_agaw.g_kdis[0]==0){
            t_b1=0;
            bb_agaw.g_AGAW_MenuPos[1]=0;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(t_b2!=0 && bb_agaw.g_AGAW_MenuPos[1]!=1 && bb_agaw.g_kdis[0]==0){
            t_b2=0;
            bb_agaw.g_AGAW_MenuPos[1]=1;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(t_b3!=0 && bb_agaw.g_AGAW_MenuPos[1]!=2 && bb_agaw.g_kdis[0]==0){
            t_b3=0;
            bb_agaw.g_AGAW_MenuPos[1]=2;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(t_b4!=0 && bb_agaw.g_AGAW_MenuPos[1]!=3 && bb_agaw.g_kdis[0]==0){
            t_b4=0;
            bb_agaw.g_AGAW_MenuPos[1]=3;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(t_b5!=0 && bb_agaw.g_AGAW_MenuPos[1]!=4 && bb_agaw.g_kdis[0]==0){
            t_b5=0;
            bb_agaw.g_AGAW_MenuPos[1]=4;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(bb_agaw.g_PlayKey(0,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]>0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_AGAW_MenuPos[1]=bb_agaw.g_AGAW_MenuPos[1]-1;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(bb_agaw.g_PlayKey(8,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]<t_t && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_AGAW_MenuPos[1]=bb_agaw.g_AGAW_MenuPos[1]+1;
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(98,-1.0f,1.0f,0.0f);
        }
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==0){
            t_b1=1;
        }
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==1){
            t_b2=1;
        }
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==2){
            t_b3=1;
        }
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==3){
            t_b4=1;
        }
        if(bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_MenuPos[1]==4){
            t_b5=1;
        }
        if(bb_agaw.g_mdAll==0 && bb_agaw.g_PlayKey(0,-2)==0.0f && bb_agaw.g_PlayKey(8,-2)==0.0f && bb_agaw.g_PlayKey(10,-2)==0.0f && bb_agaw.g_PlayKey(11,-2)==0.0f){
            bb_agaw.g_kdis[0]=0;
        }
        if(t_b1!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_agaw.g_AGAW_MenuPos[0]=2;
            bb_agaw.g_AGAW_MenuPos[3]=1;
        }
        // The Name entry sets OptCred to 3, which OnUpdate routes to g_EnterName, and resets
        // MenuPos[47] to 0.
        if(t_b2!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_agaw.g_AGAW_OptCred=3;
            bb_agaw.g_AGAW_MenuPos[47]=0;
        }
        if(t_b3!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_agaw.g_AGAW_OptCred=1;
            bb_agaw.g_AGAW_MenuPos[47]=128;
        }
        if(t_b4!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_agaw.g_AGAW_OptCred=2;
        }
        if(t_b5!=0 && bb_agaw.g_kdis[0]==0){
            bb_agaw.g_LockKeys();
            bb_agaw.g_PlaySFX(99,-1.0f,1.0f,0.0f);
            bb_std_lang.error("");
        }
        return 0;
    }
    /**
     * Draws and runs the main menu for one frame. It slides in three pieces of the title art and,
     * when MenuPos[0] is 2, shows the difficulty list and turns a choice into a switch to game
     * setup. It then draws two sweeping triangles, runs the top-level menu when MenuPos[0] is 1,
     * and finally draws the logo, an icon and the scoreboard.
     */
    public final int p_MainMenu(){
        int t_slide=0;
        int t_far=0;
        int t_t=0;
        int t_x=0;
        bb_agaw.g_SetCLSCol(80,140,80,1.0f);
        // kdis[9] is cleared only while no mouse button is held.
        if(bb_agaw.g_mdAll==0){
            bb_agaw.g_kdis[9]=0;
        }
        // t_slide is the value before this frame's step of 4 toward 140, and it drives all three
        // art pieces. Each piece is offset by 8 pixels for every step it is short of its own
        // threshold of 140, 120 or 100. At t_slide 100 the first piece is 320 pixels high, the
        // second 160 pixels left and the third in place.
        t_slide=bb_agaw.g_AGAW_MenuPos[10];
        if(bb_agaw.g_AGAW_MenuPos[10]<140){
            bb_agaw.g_AGAW_MenuPos[10]=bb_agaw.g_AGAW_MenuPos[10]+4;
        }
        if(bb_agaw.g_AGAW_MenuPos[10]>140){
            bb_agaw.g_AGAW_MenuPos[10]=140;
        }
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetSize(0.85f,-37171);
        t_far=-(t_slide-140);
        if(t_far<0){
            t_far=0;
        }
        bb_agaw.g_DrawImg(68,bb_agaw.g_jscrw/2,bb_agaw.g_jscrh/2-t_far*8,0);
        t_far=-(t_slide-120);
        if(t_far<0){
            t_far=0;
        }
        bb_agaw.g_DrawImg(68,bb_agaw.g_jscrw/2-t_far*8,bb_agaw.g_jscrh/2,2);
        t_far=-(t_slide-100);
        if(t_far<0){
            t_far=0;
        }
        bb_agaw.g_DrawImg(68,bb_agaw.g_jscrw/2,bb_agaw.g_jscrh/2+t_far*8,1);
        bb_agaw.g_ResetDraw();
        t_t=-1;
        // The difficulty choice is 1, 2 or 3 for Easy, Normal and Hard. It goes to g_Goto together
        // with 11, the mode that OnUpdate handles by calling p_GotoGame.
        if(bb_agaw.g_AGAW_MenuPos[0]==2){
            t_t=p_Menu_Basic(new String[]{"Easy","Normal","Hard"});
        }
        if(t_t>-1){
            bb_agaw.g_Goto(11,t_t);
            bb_agaw.g_GuessControlMethod();
        }
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetRot(45.0f);
        bb_agaw.g_SetCol(100.0f,100.0f,0.0f,0.75f);
        // The triangles are offset by twice MenuPos[5] in opposite directions, so they spread
        // apart as that value grows and close back toward the middle as it falls to 0.
        t_x=-bb_agaw.g_AGAW_MenuPos[5]*2;
        bb_agaw.g_Triangle(t_x-124,-128.0f,bb_agaw.g_jscrw+132+t_x,bb_agaw.g_jscrh+128,t_x-124,bb_agaw.g_jscrh+128);
        bb_agaw.g_SetCol(100.0f,50.0f,0.0f,-100.0f);
        bb_agaw.g_Triangle(-128-t_x,-128.0f,bb_agaw.g_jscrw+132-t_x,-128.0f,bb_agaw.g_jscrw+132-t_x,bb_agaw.g_jscrh+128);
        bb_agaw.g_ResetDraw();
        // On the top page the sweep value falls by 32 per frame, the opposite of p_Menu_Basic's
        // +32; the clamps below keep it between 0 and the screen width.
        if(bb_agaw.g_AGAW_MenuPos[0]==1){
            if(bb_agaw.g_AGAW_AllowName==0){
                p_Menu_A();
            }
            if(bb_agaw.g_AGAW_AllowName==1){
                p_Menu_A_Plus();
            }
            bb_agaw.g_AGAW_MenuPos[5]=bb_agaw.g_AGAW_MenuPos[5]-32;
        }
        if(bb_agaw.g_AGAW_MenuPos[5]<0){
            bb_agaw.g_AGAW_MenuPos[5]=0;
        }
        if(bb_agaw.g_AGAW_MenuPos[5]>bb_agaw.g_jscrw){
            bb_agaw.g_AGAW_MenuPos[5]=bb_agaw.g_jscrw;
        }
        bb_agaw.g_ResetDraw();
        // The logo reuses t_far from the last art piece (threshold 100), so it drops in together
        // with that piece. Its size and height depend on whether g_AGAW_Orientation is 0 or 1.
        if(bb_agaw.g_AGAW_Orientation==0){
            bb_agaw.g_SetSize(0.4f,-37171);
            bb_agaw.g_DrawImg(69,bb_agaw.g_jscrw/2,128-t_far*8,0);
        }
        if(bb_agaw.g_AGAW_Orientation==1){
            bb_agaw.g_SetSize(0.35f,-37171);
            bb_agaw.g_DrawImg(69,bb_agaw.g_jscrw/2,160-t_far*8,0);
        }
        bb_agaw.g_SetSize(1.0f,-37171);
        bb_agaw.g_DrawImg(90,bb_agaw.g_jscrw-64,48.0f,10);
        bb_agaw.g_Draw_Scoreboard(t_x+64+bb_agaw.g_jscrw*3.0f,bb_agaw.g_jscrh-190,0,0);
        return 0;
    }
    /**
     * Runs for one frame after a game ends. It switches back to mode 0, stops the music and files
     * the final score g_plr[50] into the board for the current game type, which starts at
     * g_AGAW_GameType*20 in g_AGAW_Score. Within a board, slots 0-4 hold the top five scores,
     * slots 10-14 hold the g_plr[52] values paired with them, and slots 5-9 hold the five most
     * recent scores.
     */
    public final int p_GotoMenu(){
        bb_agaw.g_Goto(0,-1);
        bb_agaw.g_StopTune();
        bb_agaw.g_LockKeys();
        bb_agaw.g_AGAW_LastRank=-1;
        bb_agaw.g_AGAW_LastPlay=bb_agaw.g_AGAW_GameType;
        int t_board=bb_agaw.g_AGAW_GameType*20;
        int t_placed=-1;
        // Finds the first top-five slot that holds a strictly lower score. A tie does not displace
        // an existing entry, and -1 means the score did not place.
        for(int t_t=0;t_t<=4;t_t=t_t+1){
            if(t_placed==-1 && bb_agaw.g_AGAW_Score[t_board+t_t]<bb_agaw.g_plr[50]){
                t_placed=t_t;
            }
        }
        bb_agaw.g_AGAW_LastRank=t_placed;
        if(t_placed>-1){
            // Shifts the lower entries and their paired values down one place, dropping the fifth,
            // then writes the new pair. With 900, 700, 500, 300, 100 and a score of 600, the
            // placement is 2 and the board becomes 900, 700, 600, 500, 300.
            for(int t_t=4;t_t>=t_placed+1;t_t=t_t-1){
                bb_agaw.g_AGAW_Score[t_board+t_t]=bb_agaw.g_AGAW_Score[t_t-1+t_board];
                bb_agaw.g_AGAW_Score[t_board+t_t+10]=bb_agaw.g_AGAW_Score[t_t-1+t_board+10];
            }
            bb_agaw.g_AGAW_Score[t_board+t_placed]=(int)bb_agaw.g_plr[50];
            bb_agaw.g_AGAW_Score[t_board+t_placed+10]=(int)bb_agaw.g_plr[52];
        }
        // The recent-score list works as a shift register: slots 6-9 take the values of 5-8, the
        // oldest value falls off, and slot 5 receives this game's score.
        for(int t_t=4;t_t>=1;t_t=t_t-1){
            bb_agaw.g_AGAW_Score[t_board+5+t_t]=bb_agaw.g_AGAW_Score[t_board+4+t_t];
        }
        bb_agaw.g_AGAW_Score[t_board+5]=(int)bb_agaw.g_plr[50];
        // g_AGAW_Set[5] counts games played. Scores are posted when that count reaches 1, 6, 11
        // and so on, or whenever the score took first place.
        bb_agaw.g_AGAW_Set[5]=bb_agaw.g_AGAW_Set[5]+1;
        if(bb_agaw.g_AGAW_Set[5]%5==1 || t_placed==0){
            p_SendScores(0);
        }
        // Saves after the tables are updated so that the new ranking and play count persist.
        bb_agaw.g_Save();
        return 0;
    }
    /**
     * Returns 10 times the first slot number between 101 and 200 whose g_obj entry at slot*t_wide
     * is 0, or -1 when none is. The returned index is slot*10, which matches the tested index when
     * t_wide is 10, as p_Game passes. Slot 101 gives 1010.
     */
    public static int m_FreeObj2(int t_wide){
        int t_ff=0;
        t_ff=-1;
        for(int t_fn=101;t_fn<=200;t_fn=t_fn+1){
            if(bb_agaw.g_obj[t_fn*t_wide]==0.0f){
                t_ff=t_fn*10;
                // Setting the counter past 200 ends the loop at the first free slot.
                t_fn=205;
            }
        }
        return t_ff;
    }
    /**
     * Runs and draws one frame of play. The board is a lattice of 32-pixel cells that fills the
     * screen less a 32-pixel margin; the player, shots, enemies and pickups move in lattice units
     * and are drawn at unit*32 plus the board origin. One downward pass over g_obj slots 200 to 0
     * updates and draws each record by its type value. After that pass, the player's turn input
     * and movement are applied and the centre overlay is drawn.
     */
    public final int p_Game(){
        int t_x=0;
        int t_y=0;
        float t_dx=.0f;
        float t_dy=.0f;
        int t_s=0;
        int t_e=0;
        int t_f=0;
        int t_j=0;
        int t_n=0;
        int t_i=0;
        // The clear colour is 255 minus the line-colour target g_plr[74] on each channel.
        bb_agaw.g_SetCLSCol((int)(255.0f-bb_agaw.g_plr[74]),(int)(255.0f-bb_agaw.g_plr[74]),(int)(255.0f-bb_agaw.g_plr[74]),1.0f);
        float t_fz=32.0f;
        // g_plr[61] and g_plr[62] are the lattice size in cells, recomputed each frame from the
        // screen size. An 800 by 480 screen gives 23 by 13, and the origin t_cx, t_cy becomes
        // 400-23*16 = 32 and 240-13*16 = 32, which centres the board.
        bb_agaw.g_plr[61]=(float)Math.floor((bb_agaw.g_jscrw-64.0f)/t_fz);
        bb_agaw.g_plr[62]=(float)Math.floor((bb_agaw.g_jscrh-64.0f)/t_fz);
        float t_cx=bb_agaw.g_jscrw/2-bb_agaw.g_plr[61]*(t_fz/2.0f);
        float t_cy=bb_agaw.g_jscrh/2-bb_agaw.g_plr[62]*(t_fz/2.0f);
        bb_agaw.g_SetCol(255.0f,255.0f,255.0f,-100.0f);
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetSize(2.0f,-37171);
        bb_agaw.g_SetCol(bb_agaw.g_plr[72],bb_agaw.g_plr[72],bb_agaw.g_plr[72],-100.0f);
        bb_agaw.g_SetRot(0.0f);
        bb_agaw.g_DrawImg(1,bb_agaw.g_jscrw/2,32.0f,0);
        bb_agaw.g_SetRot(180.0f);
        bb_agaw.g_DrawImg(1,bb_agaw.g_jscrw/2,bb_agaw.g_jscrh-32,0);
        bb_agaw.g_SetRot(270.0f);
        bb_agaw.g_DrawImg(1,bb_agaw.g_jscrw-32,bb_agaw.g_jscrh/2,0);
        bb_agaw.g_SetRot(90.0f);
        bb_agaw.g_DrawImg(1,32.0f,bb_agaw.g_jscrh/2,0);
        bb_agaw.g_ResetDraw();
        // g_plr[71] (board fill grey) and g_plr[72] (line grey) move one twelfth of the way toward
        // their targets g_plr[73] and g_plr[74] each frame. Going from 128 toward 64, the first
        // step gives about 122.7.
        bb_agaw.g_plr[71]=bb_agaw.g_plr[71]-(bb_agaw.g_plr[71]-bb_agaw.g_plr[73])/12.0f;
        bb_agaw.g_plr[72]=bb_agaw.g_plr[72]-(bb_agaw.g_plr[72]-bb_agaw.g_plr[74])/12.0f;
        // The level counter g_plr[79] picks the target pair from a six-entry cycle, so level 6
        // repeats level 0's colours.
        if((int)bb_agaw.g_plr[79]%6==0){
            bb_agaw.g_plr[73]=128.0f;
            bb_agaw.g_plr[74]=255.0f;
        }else{
            if((int)bb_agaw.g_plr[79]%6==1){
                bb_agaw.g_plr[73]=64.0f;
                bb_agaw.g_plr[74]=128.0f;
            }else{
                if((int)bb_agaw.g_plr[79]%6==2){
                    bb_agaw.g_plr[73]=0.0f;
                    bb_agaw.g_plr[74]=96.0f;
                }else{
                    if((int)bb_agaw.g_plr[79]%6==3){
                        bb_agaw.g_plr[73]=128.0f;
                        bb_agaw.g_plr[74]=0.0f;
                    }else{
                        if((int)bb_agaw.g_plr[79]%6==4){
                            bb_agaw.g_plr[73]=192.0f;
                            bb_agaw.g_plr[74]=64.0f;
                        }else{
                            if((int)bb_agaw.g_plr[79]%6==5){
                                bb_agaw.g_plr[73]=255.0f;
                                bb_agaw.g_plr[74]=128.0f;
                            }
                        }
                    }
                }
            }
        }
        bb_agaw.g_SetCol(bb_agaw.g_plr[71],bb_agaw.g_plr[71],bb_agaw.g_plr[71],-100.0f);
        bb_agaw.g_Rect(t_cx,t_cy,bb_agaw.g_plr[61]*t_fz,bb_agaw.g_plr[62]*t_fz,0.0f,0.0f);
        float t_fade=.0f;
        float t_top=bb_agaw.g_jscrh/2-32-t_cy;
        int t_size=24;
        t_y=(int)t_cy;
        // Side decorations: the loop visits each pixel row from the board top to 32 above the
        // screen middle but draws only on multiples of 24. Each 16-pixel bar is mirrored top to
        // bottom on both sides. t_fade rises from 0 at the board top toward 255 at the end, so the
        // bar channel goes from 128 toward 255.
        while(t_y<=bb_agaw.g_jscrh/2-32){
            if(t_y%t_size==0){
                t_fade=255.0f/t_top*(t_y-t_cy);
                bb_agaw.g_SetCol(128.0f+t_fade/2.0f,0.0f,0.0f,-100.0f);
                bb_agaw.g_Rect(-128.0f,t_y,128.0f+t_cx,16,0.0f,0.0f);
                bb_agaw.g_SetCol(0.0f,0.0f,128.0f+t_fade/2.0f,-100.0f);
                bb_agaw.g_Rect(-128.0f,bb_agaw.g_jscrh-t_y-16,128.0f+t_cx,16,0.0f,0.0f);
                bb_agaw.g_SetCol(128.0f+t_fade/2.0f,128.0f+t_fade/2.0f,0.0f,-100.0f);
                bb_agaw.g_Rect(bb_agaw.g_jscrw-t_cx,t_y,128.0f+t_cx,16,0.0f,0.0f);
                bb_agaw.g_SetCol(0.0f,128.0f+t_fade/2.0f,0.0f,-100.0f);
                bb_agaw.g_Rect(bb_agaw.g_jscrw-t_cx,bb_agaw.g_jscrh-t_y-16,128.0f+t_cx,16,0.0f,0.0f);
            }
            t_y=t_y+1;
        }
        t_size=16;
        float t_top2=bb_agaw.g_jscrw/2-48-t_cx;
        t_x=(int)t_cx;
        // The same pattern runs across the top and bottom margins, every 16 pixels up to 48 left
        // of the middle, with 17-pixel-wide bars mirrored from the right edge.
        while(t_x<=bb_agaw.g_jscrw/2-48){
            if(t_x%t_size==0){
                t_fade=255.0f/t_top2*(t_x-t_cx);
                bb_agaw.g_SetCol(t_fade,255.0f,255.0f-t_fade,-100.0f);
                bb_agaw.g_Rect(t_x,-128.0f,17,128.0f+t_cy,0.0f,0.0f);
                bb_agaw.g_SetCol(255.0f,t_fade,255.0f-t_fade,-100.0f);
                bb_agaw.g_Rect(bb_agaw.g_jscrw-t_x-17,-128.0f,17,128.0f+t_cy,0.0f,0.0f);
                bb_agaw.g_SetCol(t_fade/2.0f,t_fade/2.0f,t_fade/2.0f,-100.0f);
                bb_agaw.g_Rect(t_x,bb_agaw.g_jscrh-t_cy,17,128.0f+t_cy,0.0f,0.0f);
                bb_agaw.g_SetCol(255.0f-t_fade/2.0f,255.0f-t_fade/2.0f,255.0f-t_fade/2.0f,-100.0f);
                bb_agaw.g_Rect(bb_agaw.g_jscrw-t_x-17,bb_agaw.g_jscrh-t_cy,17,128.0f+t_cy,0.0f,0.0f);
            }
            t_x=t_x+1;
        }
        bb_agaw.g_SetCol(bb_agaw.g_plr[72],bb_agaw.g_plr[72],bb_agaw.g_plr[72],-100.0f);
        t_x=0;
        // Draws plr[61]+1 vertical and plr[62]+1 horizontal lines, because positions run over
        // lattice points 0 to plr[61] inclusive rather than over cells.
        while(t_x<=bb_agaw.g_plr[61]){
            bb_agaw.g_Rect(t_x*t_fz+t_cx-2.0f,0.0f*t_fz+t_cy-1.0f,4.0f,bb_agaw.g_plr[62]*t_fz+2.0f,0.0f,0.0f);
            t_x=t_x+1;
        }
        t_y=0;
        while(t_y<=bb_agaw.g_plr[62]){
            bb_agaw.g_Rect(0.0f*t_fz+t_cx-1.0f,t_y*t_fz+t_cy-2.0f,bb_agaw.g_plr[61]*t_fz+2.0f,4.0f,0.0f,0.0f);
            t_y=t_y+1;
        }
        bb_agaw.g_SetCol(bb_agaw.g_plr[71],bb_agaw.g_plr[71],bb_agaw.g_plr[71],-100.0f);
        // The score panel covers nine cells of the bottom row, starting four cells left of the
        // middle column. The score and the next online target are written onto it.
        t_x=(int)(bb_agaw.g_plr[61]/2.0f-4.0f);
        t_y=(int)(bb_agaw.g_plr[62]-1.0f);
        bb_agaw.g_Rect(t_x*t_fz+t_cx+2.0f,t_y*t_fz+t_cy+2.0f,9.0f*t_fz-4.0f,t_fz-4.0f,0.0f,0.0f);
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetSize(0.5f,-37171);
        // The shown score g_plr[53] moves toward the real score g_plr[50] by one sixth of the gap
        // per frame and snaps to it once within 1. Going from 0 toward 60, it shows 10 and then
        // about 18.3.
        bb_agaw.g_plr[53]=bb_agaw.g_plr[53]-(bb_agaw.g_plr[53]-bb_agaw.g_plr[50])/6.0f;
        if(bb_math.g_Abs2(bb_agaw.g_plr[53]-bb_agaw.g_plr[50])<1.0f){
            bb_agaw.g_plr[53]=bb_agaw.g_plr[50];
        }
        bb_agaw.g_Text(bb_agaw.g_jscrw/2+124,t_y*t_fz+t_cy+0.5f*t_fz,String.valueOf((int)bb_agaw.g_plr[53]),2.0f,1.0f,0.0f,0.0f);
        bb_agaw.g_SetSize(0.35f,-37171);
        // When the online board for this game type has a nonzero first entry, the panel shows the
        // next score to beat.
        int t_board=bb_agaw.g_AGAW_GameType*20;
        int t_me=(int)bb_agaw.g_plr[53];
        if(bb_agaw.g_AGAW_OnScore[t_board]>0){
            bb_agaw.g_SetCol(255.0f,255.0f,100.0f,-100.0f);
            int t_place=5;
            int t_target=bb_agaw.g_AGAW_OnScore[t_board+4];
            // Climbs from fifth place while the displayed score beats the target or the target
            // slot is empty. With online scores 500, 400, 300, 200, 100 and a score of 250, it
            // passes 100 and 200 and stops at place 3, showing 300 and the name at slot board+2.
            if((t_me>t_target || t_target==0) && t_place==5){
                t_place=4;
                t_target=bb_agaw.g_AGAW_OnScore[t_board+3];
            }
            if((t_me>t_target || t_target==0) && t_place==4){
                t_place=3;
                t_target=bb_agaw.g_AGAW_OnScore[t_board+2];
            }
            if((t_me>t_target || t_target==0) && t_place==3){
                t_place=2;
                t_target=bb_agaw.g_AGAW_OnScore[t_board+1];
            }
            if((t_me>t_target || t_target==0) && t_place==2){
                t_place=1;
                t_target=bb_agaw.g_AGAW_OnScore[t_board];
            }
            if((t_me>t_target || t_target==0) && t_place==1){
                bb_agaw.g_SetCol(100.0f,180.0f,255.0f,-100.0f);
            }
            bb_agaw.g_SetCol(255.0f,255.0f,255.0f,0.65f);
            bb_agaw.g_Text(bb_agaw.g_jscrw/2-124,t_y*t_fz+t_cy+0.5f*t_fz-6.0f,String.valueOf(t_target),0.0f,1.0f,0.0f,0.0f);
            bb_agaw.g_Text(bb_agaw.g_jscrw/2-124,t_y*t_fz+t_cy+0.5f*t_fz+6.0f,bb_agaw.g_AGAW_OnName[t_place-1+t_board],0.0f,1.0f,0.0f,0.0f);
        }
        bb_agaw.g_ResetDraw();
        // Looks for a record to hold a new shot; the shot below is fired only when g_FreeObj
        // returns more than -1.
        t_f=bb_agaw.g_FreeObj(100,10);
        // Releasing key 10 resets the repeat delay to 4 and clears the cooldown kdis[10], so the
        // next press fires at once.
        if(bb_agaw.g_PlayKey(10,-2)==0.0f){
            bb_agaw.g_plr[11]=4.0f;
            bb_agaw.g_kdis[10]=0;
        }
        if(bb_agaw.g_kdis[10]>0){
            bb_agaw.g_kdis[10]=bb_agaw.g_kdis[10]-1;
        }
        // While key 10 is held, a shot fires whenever the cooldown has run out, and each shot
        // lengthens the next delay by 0.75 frames, truncated when stored. The delays go 4, 4, 5,
        // 6, 7, 7, so holding fire slowly lowers the rate. Shots are type 50 records that start at
        // the player's lattice position.
        if(bb_agaw.g_kdis[10]<1 && bb_agaw.g_PlayKey(10,-2)!=0.0f && bb_agaw.g_AGAW_EndofGame==0 && t_f>-1){
            bb_agaw.g_kdis[10]=(int)bb_agaw.g_plr[11];
            bb_agaw.g_plr[11]=bb_agaw.g_plr[11]+0.75f;
            bb_agaw.g_obj[t_f]=50.0f;
            bb_agaw.g_obj[t_f+1]=bb_agaw.g_plr[1];
            bb_agaw.g_obj[t_f+2]=bb_agaw.g_plr[2];
            // Shot velocity is 0.4 cells per frame along the player's heading. Adding 3 and
            // multiplying by 90 degrees turns heading 1 into 360 (0, -0.4), 2 into 450 (0.4, 0), 3
            // into 540 (0, 0.4) and 4 into 630 (-0.4, 0).
            bb_agaw.g_obj[t_f+3]=(float)Math.sin((bb_agaw.g_plr[5]+3.0f)*90.0f*bb_std_lang.D2R)*0.4f;
            bb_agaw.g_obj[t_f+4]=-(float)Math.cos((bb_agaw.g_plr[5]+3.0f)*90.0f*bb_std_lang.D2R)*0.4f;
            // A stopped player (heading 0) would give 270 degrees, a shot toward -x; it is
            // replaced by the 540-degree shot toward +y.
            if(bb_agaw.g_plr[5]==0.0f){
                bb_agaw.g_obj[t_f+3]=(float)Math.sin(540.0f*bb_std_lang.D2R)*0.4f;
                bb_agaw.g_obj[t_f+4]=-(float)Math.cos(540.0f*bb_std_lang.D2R)*0.4f;
            }
        }
        float t_sens=0.2f;
        float t_spdb=0.0f;
        int t_q=-20;
        // Element 7 of a centre enemy falls by 1 on each frame it spends outside the centre ring,
        // and the enemy breaks out once that count drops below t_q. For example, with the default
        // -20 it breaks out at -21, and game types 2 and 3 use -12 and -5.
        if(bb_agaw.g_AGAW_GameType==2){
            t_q=-12;
        }
        if(bb_agaw.g_AGAW_GameType==3){
            t_q=-5;
        }
        t_n=200;
        // Walks slots 200 down to 0. Slot n's record is the ten floats from n*10, with element 0
        // as its type. The types handled here are 0 empty, 1-7 centre enemy, 11-17 roaming enemy,
        // 50 shot and 100 pickup.
        while(t_n>=0){
            int t_k=0;
            t_i=t_n*10;
            // Pickup: element 7 is its remaining life, set to 60-120 when dropped and lowered by
            // 0.7 to 0.9 each frame, so a pickup lasts roughly 65 to 170 frames. It alternates
            // between frames 3 and 4 in 15-unit periods of that life.
            if(bb_agaw.g_obj[t_i]==100.0f){
                t_dx=bb_agaw.g_obj[t_i+1]*t_fz+t_cx;
                t_dy=bb_agaw.g_obj[t_i+2]*t_fz+t_cy;
                t_s=3;
                bb_agaw.g_obj[t_i+7]=bb_agaw.g_obj[t_i+7]-bb_random.g_Rnd2(0.7f,0.9f);
                if(bb_agaw.g_obj[t_i+7]<1.0f){
                    bb_agaw.g_obj[t_i]=0.0f;
                }
                if(bb_agaw.g_obj[t_i+7]%15.0f>7.0f){
                    t_s=4;
                }
                bb_agaw.g_DrawImg(1,t_dx,t_dy,t_s);
                // A pickup is collected when the player is within one cell on both axes; g_Gimme
                // is called with 10 at the pickup's pixel position.
                if(bb_math.g_Abs2(bb_agaw.g_plr[1]-bb_agaw.g_obj[t_i+1])<1.0f && bb_math.g_Abs2(bb_agaw.g_plr[2]-bb_agaw.g_obj[t_i+2])<1.0f){
                    bb_agaw.g_obj[t_i]=0.0f;
                    bb_agaw.g_Gimme(10,t_dx,t_dy,1);
                    bb_agaw.g_PlaySFX(2,-1.0f,1.0f,0.0f);
                }
            }
            // Shot: moves by its stored velocity, then is flagged for removal once it is more than
            // half a cell outside the lattice on any side.
            if(bb_agaw.g_obj[t_i]==50.0f){
                bb_agaw.g_obj[t_i+1]=bb_agaw.g_obj[t_i+1]+bb_agaw.g_obj[t_i+3];
                bb_agaw.g_obj[t_i+2]=bb_agaw.g_obj[t_i+2]+bb_agaw.g_obj[t_i+4];
                t_dx=bb_agaw.g_obj[t_i+1]*t_fz+t_cx;
                t_dy=bb_agaw.g_obj[t_i+2]*t_fz+t_cy;
                bb_agaw.g_DrawImg(1,t_dx,t_dy,2);
                if(bb_agaw.g_obj[t_i+1]<-0.5f){
                    t_k=1;
                }
                if(bb_agaw.g_obj[t_i+2]<-0.5f){
                    t_k=1;
                }
                if(bb_agaw.g_obj[t_i+1]>bb_agaw.g_plr[61]+0.5f){
                    t_k=1;
                }
                if(bb_agaw.g_obj[t_i+2]>bb_agaw.g_plr[62]+0.5f){
                    t_k=1;
                }
                // Tests the shot against slots 60 to 100, but only against records whose type is
                // above 10, so enemies still of type 1-7 are passed through. A hit needs both axes
                // within half a cell and a shot that is not already flagged.
                for(t_e=60;t_e<=100;t_e=t_e+1){
                    if(bb_agaw.g_obj[t_e*10]>10.0f){
                        if(bb_math.g_Abs2(bb_agaw.g_obj[t_e*10+1]-bb_agaw.g_obj[t_i+1])<0.5f){
                            if(bb_math.g_Abs2(bb_agaw.g_obj[t_e*10+2]-bb_agaw.g_obj[t_i+2])<0.5f){
                                if(t_k==0){
                                    bb_agaw.g_Gimme(5,bb_agaw.g_obj[t_e*10+1]*t_fz+t_cx,bb_agaw.g_obj[t_e*10+2]*t_fz+t_cy-24.0f,1);
                                    bb_agaw.g_obj[t_e*10]=0.0f;
                                    bb_agaw.g_PlaySFX(bb_agaw.g_Rand(4.0f,7.0f),-1.0f,1.0f,0.0f);
                                    // Each kill checks a milestone. When g_plr[52] is a multiple
                                    // of t_j (35 for game type 1, 15 for type 3, 25 otherwise),
                                    // the level g_plr[79] rises, which changes the colours, and
                                    // the lowest spawn type g_plr[81] drops by one.
                                    t_j=25;
                                    if(bb_agaw.g_AGAW_GameType==3){
                                        t_j=15;
                                    }
                                    if(bb_agaw.g_AGAW_GameType==1){
                                        t_j=35;
                                    }
                                    if(bb_agaw.g_plr[52]%t_j==0.0f){
                                        bb_agaw.g_plr[79]=bb_agaw.g_plr[79]+1.0f;
                                        bb_agaw.g_plr[81]=bb_agaw.g_plr[81]-1.0f;
                                    }
                                    t_j=0;
                                    // t_j now counts drop attempts. Because it is incremented
                                    // before use, it runs from 1 to 4, so up to four pickups are
                                    // dropped; there are fewer when m_FreeObj2 returns -1, which
                                    // fails the test against 1000.
                                    while(t_j<=3){
                                        t_j=t_j+1;
                                        t_f=m_FreeObj2(10);
                                        if(t_f>1000){
                                            bb_agaw.g_obj[t_f]=100.0f;
                                            // Each pickup lands up to 2.5 cells from the kill on
                                            // each axis, clamped to the lattice, and gets a life
                                            // of 60 to 120.
                                            bb_agaw.g_obj[t_f+1]=bb_agaw.g_obj[t_e*10+1]+bb_random.g_Rnd2(-2.5f,2.5f);
                                            if(bb_agaw.g_obj[t_f+1]<0.0f){
                                                bb_agaw.g_obj[t_f+1]=0.0f;
                                            }
                                            if(bb_agaw.g_obj[t_f+1]>bb_agaw.g_plr[61]){
                                                bb_agaw.g_obj[t_f+1]=bb_agaw.g_plr[61];
                                            }
                                            bb_agaw.g_obj[t_f+2]=bb_agaw.g_obj[t_e*10+2]+bb_random.g_Rnd2(-2.5f,2.5f);
                                            if(bb_agaw.g_obj[t_f+2]<0.0f){
                                                bb_agaw.g_obj[t_f+2]=0.0f;
                                            }
                                            if(bb_agaw.g_obj[t_f+2]>bb_agaw.g_plr[62]){
                                                bb_agaw.g_obj[t_f+2]=bb_agaw.g_plr[62];
                                            }
                                            bb_agaw.g_obj[t_f+7]=bb_random.g_Rnd2(60.0f,120.0f);
                                        }
                                    }
                                    // Flagging the shot gets it removed below, so it cannot hit
                                    // another enemy later in this loop.
                                    t_k=1;
                                }
                            }
                        }
                    }
                }
                // A removed shot leaves five particles at its last pixel position.
                if(t_k==1){
                    bb_agaw.g_obj[t_i]=0.0f;
                    t_e=0;
                    while(t_e<=4){
                        bb_agaw.g_ThrowParticle(t_dx,t_dy,4,bb_agaw.g_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(1.0f,3.0f));
                        t_e=t_e+1;
                    }
                }
            }
            // Spawning: each empty slot from 61 to 99 has a 1 in 320 chance per frame of becoming
            // a centre enemy. With all 39 slots empty, about one enemy appears every 8 frames.
            if(t_n>60 && t_n<100){
                if(bb_agaw.g_obj[t_i]==0.0f){
                    if(bb_random.g_Rnd2(0.0f,320.0f)<1.0f){
                        // Once the lowest spawn type falls below 1, it is held at 1 and the
                        // highest type drops instead, never below 2, which narrows the range
                        // toward the faster types.
                        if(bb_agaw.g_plr[81]<1.0f){
                            bb_agaw.g_plr[81]=1.0f;
                            bb_agaw.g_plr[82]=bb_agaw.g_plr[82]-1.0f;
                        }
                        if(bb_agaw.g_plr[82]<2.0f){
                            bb_agaw.g_plr[82]=2.0f;
                        }
                        // The type is drawn by g_Rand between g_plr[81] and g_plr[82]. The enemy
                        // starts near the lattice centre with a heading from g_Rand(1,4), and its
                        // element 7 starts at 0.
                        bb_agaw.g_obj[t_i]=bb_agaw.g_Rand(bb_agaw.g_plr[81],bb_agaw.g_plr[82]);
                        bb_agaw.g_obj[t_i+1]=(int)(bb_agaw.g_plr[61]/2.0f)+bb_agaw.g_Rand(-1.0f,1.0f);
                        bb_agaw.g_obj[t_i+2]=(int)(bb_agaw.g_plr[62]/2.0f)+bb_agaw.g_Rand(-1.0f,1.0f);
                        // Lower types move faster: type 7 uses 0.1 and type 1 uses 0.35, and the
                        // speed is that value times 0.1 to 0.25. A type 4 enemy therefore moves
                        // 0.0225 to 0.05625 cells per frame.
                        if(bb_agaw.g_obj[t_i]==7.0f){
                            t_spdb=0.1f;
                        }
                        if(bb_agaw.g_obj[t_i]==6.0f){
                            t_spdb=0.125f;
                        }
                        if(bb_agaw.g_obj[t_i]==5.0f){
                            t_spdb=0.175f;
                        }
                        if(bb_agaw.g_obj[t_i]==4.0f){
                            t_spdb=0.225f;
                        }
                        if(bb_agaw.g_obj[t_i]==3.0f){
                            t_spdb=0.275f;
                        }
                        if(bb_agaw.g_obj[t_i]==2.0f){
                            t_spdb=0.325f;
                        }
                        if(bb_agaw.g_obj[t_i]==1.0f){
                            t_spdb=0.35f;
                        }
                        bb_agaw.g_obj[t_i+3]=bb_random.g_Rnd2(0.1f,0.25f)*t_spdb;
                        bb_agaw.g_obj[t_i+5]=bb_agaw.g_Rand(1.0f,4.0f);
                        bb_agaw.g_obj[t_i+7]=0.0f;
                    }
                }
            }
            // Centre enemy. Its headings match the player's 1 to 4 (1 is -y, 2 is +x, 3 is +y, 4
            // is -x), except that heading 0 also moves toward -x instead of standing still.
            if(bb_agaw.g_obj[t_i]>0.0f && bb_agaw.g_obj[t_i]<10.0f){
                t_dx=bb_agaw.g_obj[t_i+1]*t_fz+t_cx;
                t_dy=bb_agaw.g_obj[t_i+2]*t_fz+t_cy;
                if(bb_agaw.g_obj[t_i+5]==0.0f || bb_agaw.g_obj[t_i+5]==4.0f){
                    bb_agaw.g_obj[t_i+1]=bb_agaw.g_obj[t_i+1]-bb_agaw.g_obj[t_i+3];
                }
                if(bb_agaw.g_obj[t_i+5]==1.0f){
                    bb_agaw.g_obj[t_i+2]=bb_agaw.g_obj[t_i+2]-bb_agaw.g_obj[t_i+3];
                }
                if(bb_agaw.g_obj[t_i+5]==2.0f){
                    bb_agaw.g_obj[t_i+1]=bb_agaw.g_obj[t_i+1]+bb_agaw.g_obj[t_i+3];
                }
                if(bb_agaw.g_obj[t_i+5]==3.0f){
                    bb_agaw.g_obj[t_i+2]=bb_agaw.g_obj[t_i+2]+bb_agaw.g_obj[t_i+3];
                }
                // Near a lattice point on both axes (fractional part under 0.2), there is a 1 in
                // 20 chance of turning by g_Rand(1,3) quarter turns and snapping onto the point.
                // The snap keeps enemies on the lines.
                if(bb_math.g_Abs2(bb_agaw.g_obj[t_i+1])%1.0f<t_sens){
                    if(bb_math.g_Abs2(bb_agaw.g_obj[t_i+2])%1.0f<t_sens){
                        if(bb_random.g_Rnd2(0.0f,40.0f)<2.0f){
                            bb_agaw.g_obj[t_i+5]=(bb_agaw.g_obj[t_i+5]+bb_agaw.g_Rand(1.0f,3.0f))%4.0f;
                            bb_agaw.g_obj[t_i+1]=(int)bb_agaw.g_obj[t_i+1];
                            bb_agaw.g_obj[t_i+2]=(int)bb_agaw.g_obj[t_i+2];
                        }
                    }
                }
                float t_distx=bb_agaw.g_jscrw/2-t_dx;
                float t_disty=bb_agaw.g_jscrh/2-t_dy;
                // 14400 is 120 squared. Once the enemy's pixel position is more than 120 pixels
                // from the screen centre, it reverses, is steered back toward the middle on its
                // axis, and its element 7 falls by one.
                if(bb_math.g_Abs2(t_distx*t_distx+t_disty*t_disty)>14400.0f){
                    bb_agaw.g_obj[t_i+7]=bb_agaw.g_obj[t_i+7]-1.0f;
                    // Below t_q the enemy becomes a roaming one by adding 10 to its type (type 3
                    // becomes 13), which the next branch handles.
                    if(bb_agaw.g_obj[t_i+7]<t_q){
                        bb_agaw.g_obj[t_i]=bb_agaw.g_obj[t_i]%10.0f+10.0f;
                    }
                    // The reversal adds two quarter turns. The checks that follow then force
                    // whichever heading on that axis points back toward the lattice centre.
                    bb_agaw.g_obj[t_i+5]=(bb_agaw.g_obj[t_i+5]+2.0f)%4.0f;
                    if(bb_agaw.g_obj[t_i+5]==0.0f || bb_agaw.g_obj[t_i+5]==4.0f){
                        if(bb_agaw.g_obj[t_i+1]<bb_agaw.g_plr[61]/2.0f){
                            bb_agaw.g_obj[t_i+5]=2.0f;
                        }
                    }
                    if(bb_agaw.g_obj[t_i+5]==1.0f && bb_agaw.g_obj[t_i+2]<bb_agaw.g_plr[62]/2.0f){
                        bb_agaw.g_obj[t_i+5]=3.0f;
                    }
                    if(bb_agaw.g_obj[t_i+5]==2.0f && bb_agaw.g_obj[t_i+1]>bb_agaw.g_plr[61]/2.0f){
                        bb_agaw.g_obj[t_i+5]=0.0f;
                    }
                    if(bb_agaw.g_obj[t_i+5]==3.0f && bb_agaw.g_obj[t_i+2]>bb_agaw.g_plr[62]/2.0f){
                        bb_agaw.g_obj[t_i+5]=1.0f;
                    }
                }
                // Contact within 0.55 cells on both axes ends the game, but only while
                // g_AGAW_EndofGame is 0: g_EndGame(0) runs, the music stops, two sounds play and
                // 65 particles burst from g_plr[18], g_plr[19]. Those hold the player's pixel
                // position from the previous frame, because they are updated only after this loop.
                if(bb_math.g_Abs2(bb_agaw.g_obj[t_i+1]-bb_agaw.g_plr[1])<0.55f && bb_math.g_Abs2(bb_agaw.g_obj[t_i+2]-bb_agaw.g_plr[2])<0.55f && bb_agaw.g_AGAW_EndofGame==0){
                    bb_agaw.g_EndGame(0);
                    bb_agaw.g_StopTune();
                    bb_agaw.g_PlaySFX(8,-1.0f,1.0f,0.0f);
                    bb_agaw.g_PlaySFX(9,-1.0f,1.0f,0.0f);
                    for(t_e=0;t_e<=64;t_e=t_e+1){
                        bb_agaw.g_ThrowParticle(bb_agaw.g_plr[18],bb_agaw.g_plr[19],bb_agaw.g_Rand(4.0f,5.0f),bb_agaw.g_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,7.0f));
                    }
                }
                t_s=0;
                // The sprite frame alternates every 350 ms between type+6 and type+13, shifted by
                // 30 ms per slot so that neighbouring enemies do not blink together. A type 3
                // enemy shows frame 9 or 16.
                if((t_n*30+bb_app.g_Millisecs())%700>350){
                    t_s=7;
                }
                bb_agaw.g_DrawImg(1,t_dx,t_dy,(int)(bb_agaw.g_obj[t_i]+6.0f+t_s));
            }
            // Roaming enemy (types 11-17): it follows the same movement and turning rules but
            // ignores the centre ring. Instead it rebounds off the lattice edges, clamped to 0 and
            // to plr[61] or plr[62], and it draws the same frames as before using its type less
            // 10.
            if(bb_agaw.g_obj[t_i]>10.0f && bb_agaw.g_obj[t_i]<20.0f){
                t_dx=bb_agaw.g_obj[t_i+1]*t_fz+t_cx;
                t_dy=bb_agaw.g_obj[t_i+2]*t_fz+t_cy;
                if(bb_agaw.g_obj[t_i+5]==0.0f || bb_agaw.g_obj[t_i+5]==4.0f){
                    bb_agaw.g_obj[t_i+1]=bb_agaw.g_obj[t_i+1]-bb_agaw.g_obj[t_i+3];
                }
                if(bb_agaw.g_obj[t_i+5]==1.0f){
                    bb_agaw.g_obj[t_i+2]=bb_agaw.g_obj[t_i+2]-bb_agaw.g_obj[t_i+3];
                }
                if(bb_agaw.g_obj[t_i+5]==2.0f){
                    bb_agaw.g_obj[t_i+1]=bb_agaw.g_obj[t_i+1]+bb_agaw.g_obj[t_i+3];
                }
                if(bb_agaw.g_obj[t_i+5]==3.0f){
                    bb_agaw.g_obj[t_i+2]=bb_agaw.g_obj[t_i+2]+bb_agaw.g_obj[t_i+3];
                }
                if(bb_math.g_Abs2(bb_agaw.g_obj[t_i+1])%1.0f<t_sens){
                    if(bb_math.g_Abs2(bb_agaw.g_obj[t_i+2])%1.0f<t_sens){
                        if(bb_random.g_Rnd2(0.0f,40.0f)<2.0f){
                            bb_agaw.g_obj[t_i+5]=(bb_agaw.g_obj[t_i+5]+bb_agaw.g_Rand(1.0f,3.0f))%4.0f;
                            bb_agaw.g_obj[t_i+1]=(int)bb_agaw.g_obj[t_i+1];
                            bb_agaw.g_obj[t_i+2]=(int)bb_agaw.g_obj[t_i+2];
                        }
                    }
                }
                if(bb_agaw.g_obj[t_i+5]==0.0f || bb_agaw.g_obj[t_i+5]==4.0f){
                    if(bb_agaw.g_obj[t_i+1]<0.0f){
                        bb_agaw.g_obj[t_i+5]=2.0f;
                        bb_agaw.g_obj[t_i+1]=0.0f;
                    }
                }
                if(bb_agaw.g_obj[t_i+5]==1.0f){
                    if(bb_agaw.g_obj[t_i+2]<0.0f){
                        bb_agaw.g_obj[t_i+5]=3.0f;
                        bb_agaw.g_obj[t_i+2]=0.0f;
                    }
                }
                if(bb_agaw.g_obj[t_i+5]==2.0f){
                    if(bb_agaw.g_obj[t_i+1]>bb_agaw.g_plr[61]){
                        bb_agaw.g_obj[t_i+5]=0.0f;
                        bb_agaw.g_obj[t_i+1]=bb_agaw.g_plr[61];
                    }
                }
                if(bb_agaw.g_obj[t_i+5]==3.0f){
                    if(bb_agaw.g_obj[t_i+2]>bb_agaw.g_plr[62]){
                        bb_agaw.g_obj[t_i+5]=1.0f;
                        bb_agaw.g_obj[t_i+2]=bb_agaw.g_plr[62];
                    }
                }
                if(bb_math.g_Abs2(bb_agaw.g_obj[t_i+1]-bb_agaw.g_plr[1])<0.55f && bb_math.g_Abs2(bb_agaw.g_obj[t_i+2]-bb_agaw.g_plr[2])<0.55f && bb_agaw.g_AGAW_EndofGame==0){
                    bb_agaw.g_EndGame(0);
                    bb_agaw.g_StopTune();
                    bb_agaw.g_PlaySFX(8,-1.0f,1.0f,0.0f);
                    bb_agaw.g_PlaySFX(9,-1.0f,1.0f,0.0f);
                    for(t_e=0;t_e<=64;t_e=t_e+1){
                        bb_agaw.g_ThrowParticle(bb_agaw.g_plr[18],bb_agaw.g_plr[19],bb_agaw.g_Rand(4.0f,5.0f),bb_agaw.g_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,7.0f));
                    }
                }
                t_s=0;
                if((t_n*30+bb_app.g_Millisecs())%700>350){
                    t_s=7;
                }
                bb_agaw.g_DrawImg(1,t_dx,t_dy,(int)(bb_agaw.g_obj[t_i]+6.0f-10.0f+t_s));
            }
            t_n=t_n-1;
        }
        // t_fx and t_fy are the player's distance to the nearest lattice point on each axis. For
        // example, x 3.1 gives |0.6-0.5| = 0.1, and x 3.9 gives |0.4-0.5| = 0.1.
        float t_fx=bb_math.g_Abs2(bb_math.g_Abs2((bb_agaw.g_plr[1]+0.5f)%1.0f)-0.5f);
        float t_fy=bb_math.g_Abs2(bb_math.g_Abs2((bb_agaw.g_plr[2]+0.5f)%1.0f)-0.5f);
        // The heading can change only near a lattice point or while stopped, and each turn also
        // needs the coordinate it will freeze to have a fractional part under 0.2. Key 3 sets
        // heading 4, key 5 heading 2, key 0 heading 1 and key 8 heading 3; when several of these
        // keys are down, the later test wins.
        if((t_fx<t_sens && t_fy<t_sens) || bb_agaw.g_plr[5]==0.0f){
            if(bb_math.g_Abs2(bb_agaw.g_plr[2])%1.0f<t_sens && bb_agaw.g_PlayKey(3,-2)!=0.0f){
                bb_agaw.g_plr[5]=4.0f;
            }
            if(bb_math.g_Abs2(bb_agaw.g_plr[2])%1.0f<t_sens && bb_agaw.g_PlayKey(5,-2)!=0.0f){
                bb_agaw.g_plr[5]=2.0f;
            }
            if(bb_math.g_Abs2(bb_agaw.g_plr[1])%1.0f<t_sens && bb_agaw.g_PlayKey(0,-2)!=0.0f){
                bb_agaw.g_plr[5]=1.0f;
            }
            if(bb_math.g_Abs2(bb_agaw.g_plr[1])%1.0f<t_sens && bb_agaw.g_PlayKey(8,-2)!=0.0f){
                bb_agaw.g_plr[5]=3.0f;
            }
        }
        // The player moves 0.1 cells per frame while the game runs, and the coordinate across the
        // heading is truncated to an integer, which locks the player onto the line. After game
        // over the player stops moving.
        float t_spd=0.1f;
        if(bb_agaw.g_AGAW_EndofGame==0){
            if(bb_agaw.g_plr[5]==1.0f){
                bb_agaw.g_plr[2]=bb_agaw.g_plr[2]-t_spd;
                bb_agaw.g_plr[1]=(int)bb_agaw.g_plr[1];
            }
            if(bb_agaw.g_plr[5]==2.0f){
                bb_agaw.g_plr[1]=bb_agaw.g_plr[1]+t_spd;
                bb_agaw.g_plr[2]=(int)bb_agaw.g_plr[2];
            }
            if(bb_agaw.g_plr[5]==3.0f){
                bb_agaw.g_plr[2]=bb_agaw.g_plr[2]+t_spd;
                bb_agaw.g_plr[1]=(int)bb_agaw.g_plr[1];
            }
            if(bb_agaw.g_plr[5]==4.0f){
                bb_agaw.g_plr[1]=bb_agaw.g_plr[1]-t_spd;
                bb_agaw.g_plr[2]=(int)bb_agaw.g_plr[2];
            }
        }
        // Clamps the player to the lattice. The heading is kept, so the player rests against the
        // edge until turning.
        if(bb_agaw.g_plr[1]<0.0f){
            bb_agaw.g_plr[1]=0.0f;
        }
        if(bb_agaw.g_plr[1]>bb_agaw.g_plr[61]){
            bb_agaw.g_plr[1]=bb_agaw.g_plr[61];
        }
        if(bb_agaw.g_plr[2]<0.0f){
            bb_agaw.g_plr[2]=0.0f;
        }
        if(bb_agaw.g_plr[2]>bb_agaw.g_plr[62]){
            bb_agaw.g_plr[2]=bb_agaw.g_plr[62];
        }
        // Pixel position used for drawing the player and as the origin of the death burst on the
        // next frame.
        bb_agaw.g_plr[18]=bb_agaw.g_plr[1]*t_fz+t_cx;
        bb_agaw.g_plr[19]=bb_agaw.g_plr[2]*t_fz+t_cy;
        if(bb_agaw.g_AGAW_EndofGame==0){
            bb_agaw.g_DrawImg(1,bb_agaw.g_plr[18],bb_agaw.g_plr[19],1);
        }
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetCol(bb_agaw.g_plr[71],bb_agaw.g_plr[71],bb_agaw.g_plr[71],0.7f);
        // The centre overlay is an oval sized 7.5 cells, which is 240 pixels on the 32-pixel
        // lattice, drawn in the board grey, followed by images 92 and 91 over the screen centre.
        bb_agaw.g_Oval(bb_agaw.g_jscrw/2,bb_agaw.g_jscrh/2,7.5f*t_fz,7.5f*t_fz,1.0f,1.0f);
        bb_agaw.g_ResetDraw();
        bb_agaw.g_SetSize(2.0f,-37171);
        bb_agaw.g_Alpha(0.5f);
        bb_agaw.g_DrawImg(92,bb_agaw.g_jscrw/2,bb_agaw.g_jscrh/2,0);
        bb_agaw.g_ResetDraw();
        bb_agaw.g_DrawImg(91,bb_agaw.g_jscrw/2,bb_agaw.g_jscrh/2,0);
        return 0;
    }
    /**
     * Runs for one frame when GameMode is 11. It resets game state with g_FlushGame, places the
     * player at the middle column of lattice row 1, sets the score to 0, starts the music and
     * switches to mode 10 through g_Goto. It sets the colours directly to their targets so the
     * board starts without a fade. The spawn types run from g_plr[81] up to 7, where g_plr[81] is
     * 6 for game type 2, 5 for type 3 and 7 otherwise.
     */
    public final int p_GotoGame(){
        bb_agaw.g_FlushGame(1,1,1);
        float t_fz=32.0f;
        bb_agaw.g_plr[61]=(float)Math.floor((bb_agaw.g_jscrw-64.0f)/t_fz);
        bb_agaw.g_plr[62]=(float)Math.floor((bb_agaw.g_jscrh-64.0f)/t_fz);
        bb_agaw.g_plr[1]=bb_agaw.g_plr[61]/2.0f;
        bb_agaw.g_plr[2]=1.0f;
        bb_agaw.g_plr[5]=0.0f;
        bb_agaw.g_plr[50]=0.0f;
        bb_agaw.g_plr[51]=3.0f;
        bb_agaw.g_PlayTune("Questions",1);
        bb_agaw.g_Goto(10,-1);
        bb_agaw.g_plr[73]=128.0f;
        bb_agaw.g_plr[74]=255.0f;
        bb_agaw.g_plr[79]=0.0f;
        bb_agaw.g_plr[71]=bb_agaw.g_plr[73];
        bb_agaw.g_plr[72]=bb_agaw.g_plr[74];
        // A cooldown of 500 keeps a key held over from the menu from firing; p_Game clears it as
        // soon as key 10 is released.
        bb_agaw.g_kdis[10]=500;
        bb_agaw.g_plr[81]=7.0f;
        if(bb_agaw.g_AGAW_GameType==2){
            bb_agaw.g_plr[81]=6.0f;
        }
        if(bb_agaw.g_AGAW_GameType==3){
            bb_agaw.g_plr[81]=5.0f;
        }
        bb_agaw.g_plr[82]=7.0f;
        return 0;
    }
    /**
     * Per-frame driver. It updates the world, runs the loader until it finishes, and then
     * dispatches on g_AGAW_OptCred (0 for game and menus, 1 options, 2 credits, 3 name entry) and,
     * when that is 0, on g_AGAW_GameMode. Afterwards it calls g_Buffer, handles a forced score
     * send and polls asynchronous events, which is where HTTP completions reach
     * p_OnHttpRequestComplete.
     */
    @Override
    public final int p_OnUpdate(){
        bb_agaw.g_Sprtup=0;
        bb_agaw.g_ResetDraw();
        bb_agaw.g_UpdateWorld();
        if(bb_agaw.g_AGAW_Loader>0){
            p_LoadScreen();
        }
        if(bb_agaw.g_AGAW_Loader==0){
            if(bb_agaw.g_AGAW_GameMode!=0){
                // Outside the main menu the slide-in value is held at -64, so the title art slides
                // in afresh on return.
                bb_agaw.g_AGAW_MenuPos[10]=-64;
            }
            if(bb_agaw.g_AGAW_OptCred==0){
                if(bb_agaw.g_AGAW_GameMode==0){
                    p_MainMenu();
                }else{
                    if(bb_agaw.g_AGAW_GameMode==1){
                        p_GotoMenu();
                    }else{
                        if(bb_agaw.g_AGAW_GameMode==10){
                            // After game over the pause flag is cleared, so p_Game keeps running
                            // and animating enemies and particles while g_GameOver is shown.
                            if(bb_agaw.g_AGAW_EndofGame>0){
                                bb_agaw.g_AGAW_Paused=0;
                            }
                            if(bb_agaw.g_AGAW_Paused==0){
                                p_Game();
                            }
                            bb_agaw.g_InGame();
                        }else{
                            if(bb_agaw.g_AGAW_GameMode==11){
                                p_GotoGame();
                            }
                        }
                    }
                }
                if(bb_agaw.g_AGAW_EndofGame>0){
                    bb_agaw.g_GameOver();
                }
            }
            if(bb_agaw.g_AGAW_OptCred==1){
                bb_agaw.g_Options();
            }
            if(bb_agaw.g_AGAW_OptCred==2){
                bb_agaw.g_Credits();
            }
            if(bb_agaw.g_AGAW_OptCred==3){
                bb_agaw.g_EnterName();
            }
        }
        bb_agaw.g_Buffer();
        // A forced send gets past the in-flight gate by setting g_AGAW_CanSend first, then clears
        // the request so it runs once.
        if(bb_agaw.g_AGAW_ForceSend==1){
            bb_agaw.g_AGAW_CanSend=1;
            p_SendScores(0);
            bb_agaw.g_AGAW_ForceSend=0;
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        return 0;
    }
    /**
     * Parses an OnlineScores reply into g_AGAW_OnScore and g_AGAW_OnName. The reply is split on
     * braces; board b (0 to g_AGAW_Levels-1) takes 22 fields and entry n takes four. The name is
     * at b*22+n*4+2 and the score at the next field, and both are stored at index (b+1)*20+n. For
     * board 1, entry 2, name field 32 and score field 33 go into slot 42.
     */
    public final int p_ManageOnline(String t_ftxt){
        bb_agaw.g_AGAW_CanSend=1;
        bb_agaw.g_AGAW_OnlineBoard=1;
        int t_b=0;
        int t_n=0;
        int t_i=0;
        int t_u=0;
        String[] t_bit=bb_std_lang.split(t_ftxt,"{");
        // Any reply re-enables sending, and the online board starts marked as present; a reply
        // without the OnlineScores header clears that mark and leaves the tables untouched.
        if(t_bit[0].compareTo("OnlineScores")!=0){
            bb_agaw.g_AGAW_OnlineBoard=0;
        }else{
            t_b=0;
            while(t_b<=bb_agaw.g_AGAW_Levels-1){
                t_n=0;
                while(t_n<=4){
                    t_i=t_b*22+t_n*4+1;
                    t_u=(t_b+1)*20+t_n;
                    // A non-empty score is trimmed and parsed with Integer.parseInt, which throws
                    // NumberFormatException for non-numeric text; an empty field stores 0.
                    if(t_bit[t_i+2].compareTo("")!=0){
                        bb_agaw.g_AGAW_OnScore[t_u]=Integer.parseInt(t_bit[t_i+2].trim());
                    }
                    if(t_bit[t_i+2].compareTo("")==0){
                        bb_agaw.g_AGAW_OnScore[t_u]=0;
                    }
                    bb_agaw.g_AGAW_OnName[t_u]=t_bit[t_i+1];
                    t_n=t_n+1;
                }
                t_b=t_b+1;
            }
        }
        return 0;
    }
    /**
     * Called for each finished HTTP request. Only the request stored in m_get_req updates the web
     * queue state and the received text. Any reply re-enables sending, and a reply is parsed when
     * its first 12 characters are OnlineScores.
     */
    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
        if(t_req==m_get_req){
            bb_agaw.g_AGAW_WebQueue=2;
            bb_agaw.g_AGAW_WebReceived=t_req.p_ResponseText();
        }
        bb_agaw.g_AGAW_CanSend=1;
        String t_out=t_req.p_ResponseText();
        if(bb_agaw.g_Left(t_out,12).compareTo("OnlineScores")==0){
            p_ManageOnline(t_out);
        }
    }
}
